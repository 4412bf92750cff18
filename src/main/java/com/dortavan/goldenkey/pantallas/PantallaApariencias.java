/*
 * Shows a horizontally scrollable row of fourteen appearance buttons, each built with its own
 * snake instance and an index from 0 to 13, plus a menu button and a centered coin count read from
 * Configuraciones.preferences. show() first calls dispose() and then builds every resource,
 * setting mostrado so that dispose() only releases what show() created. Each render() first
 * updates the scroll offset from touch input and then draws all buttons shifted by that offset,
 * shapes before text. While the screen is not touched, a snapping step pulls the offset toward the
 * nearest multiple of 200, clamped to the range of buttons.
 */
package com.dortavan.goldenkey.pantallas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.Main;
import com.dortavan.goldenkey.objetos.botones.BotonApariencia;
import com.dortavan.goldenkey.objetos.botones.BotonMenu;
import com.dortavan.goldenkey.pantallas.sistema.AbstractScreen;
import com.dortavan.goldenkey.player.snakes.SnakeBiColor1;
import com.dortavan.goldenkey.player.snakes.SnakeBiColor2;
import com.dortavan.goldenkey.player.snakes.SnakeBiColor3;
import com.dortavan.goldenkey.player.snakes.SnakeBiColorRadiant1;
import com.dortavan.goldenkey.player.snakes.SnakeBiColorRadiant2;
import com.dortavan.goldenkey.player.snakes.SnakeEpileptica1;
import com.dortavan.goldenkey.player.snakes.SnakeEpileptica2;
import com.dortavan.goldenkey.player.snakes.SnakeEpileptica3;
import com.dortavan.goldenkey.player.snakes.SnakeSimple1;
import com.dortavan.goldenkey.player.snakes.SnakeSimple2;
import com.dortavan.goldenkey.player.snakes.SnakeSimple3;
import com.dortavan.goldenkey.player.snakes.SnakeSimple4;
import com.dortavan.goldenkey.player.snakes.SnakeSimple5;
import com.dortavan.goldenkey.player.snakes.SnakeTriColor;
import com.dortavan.goldenkey.util.Configuraciones;

public class PantallaApariencias extends AbstractScreen {
    private SpriteBatch batch;
    private ShapeRenderer shapeRenderer;
    private OrthographicCamera camera;
    /**
     * Each button's position in this array equals the index passed to its constructor, 0 to 13.
     */
    private BotonApariencia[] botonApariencia; //Boton que selecciona la apariencia

    private BotonMenu botonMenu;

    //Fuente del contador de monedas
    private BitmapFont fuente;

    /**
     * True between show() and dispose(); keeps dispose() from releasing resources that were never
     * created or were already released.
     */
    private boolean mostrado = false;

    //Mover la pantalla al usar el dedo
    float desplazamiento = 0;
    /**
     * Pixels the offset changes per frame; it is subtracted from desplazamiento every frame and
     * kept after release, so a flick keeps scrolling until the snapping step damps it.
     */
    float velocidadDesplazamiento = 0;
    /**
     * Touch x from the previous frame, or -1 when no drag is in progress, so the first touched
     * frame only records a position and causes no jump.
     */
    float preXtouch = -1;

    public PantallaApariencias(Main game) {
        super(game);
    }

    @Override
    public void show() {
        // Releases resources from an earlier show() when mostrado is set, so showing the screen
        // again does not leave the previous batch, renderer, font and buttons undisposed.
        dispose();

        //Fuentes
        fuente = new BitmapFont(Gdx.files.internal("Fuentes/Rendered Souses/Souses36.fnt"),
                Gdx.files.internal("Fuentes/Rendered Souses/Souses36.png"), false);
        fuente.setColor(.9f, .9f, .3f, 1f);

        //Batch
        batch = new SpriteBatch();

        //ShpeRenderer
        shapeRenderer = new ShapeRenderer();

        //Cámara
        camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        //BotonMenu
        botonMenu = new BotonMenu(270, 50, 40, new Color(.9f, .9f, .9f, 1));

        //Botón Apariencia
        botonApariencia = new BotonApariencia[]{
                new BotonApariencia(0, new SnakeSimple1()),
                new BotonApariencia(1, new SnakeSimple2()),
                new BotonApariencia(2, new SnakeSimple3()),
                new BotonApariencia(3, new SnakeSimple4()),
                new BotonApariencia(4, new SnakeSimple5()),

                new BotonApariencia(5, new SnakeBiColor1()),
                new BotonApariencia(6, new SnakeBiColor2()),
                new BotonApariencia(7, new SnakeBiColor3()),

                new BotonApariencia(8, new SnakeEpileptica1()),
                new BotonApariencia(9, new SnakeEpileptica2()),
                new BotonApariencia(10, new SnakeEpileptica3()),

                new BotonApariencia(11, new SnakeBiColorRadiant1()),
                new BotonApariencia(12, new SnakeBiColorRadiant2()),

                new BotonApariencia(13, new SnakeTriColor())
        };

        mostrado = true;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(.3f, 0.5f, .3f, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        //Permitir la trensparencia si fuera necesario
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        Gdx.gl.glDisable(GL20.GL_BLEND);

        // Runs before drawing so the buttons use this frame's offset.
        updateDesplazamiento();
        camera.update();

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        for (BotonApariencia aBotonApariencia : botonApariencia) {
            aBotonApariencia.draw(shapeRenderer, batch, desplazamiento);
        }
        botonMenu.draw(shapeRenderer);

        shapeRenderer.end();

        batch.begin();

        //Hud coins
        GlyphLayout glyphLayout = new GlyphLayout(fuente, "Coins: " + Configuraciones.preferences.getInteger("Coins"));

        // x centers the text using the width measured by glyphLayout; y places it 50 pixels below
        // the top edge.
        fuente.draw(batch, "Coins: " + Configuraciones.preferences.getInteger("Coins"),
                (Gdx.graphics.getWidth() - glyphLayout.width) / 2, Gdx.graphics.getHeight() - 50);

        botonMenu.drawInBatch(batch);

        batch.end();
    }

    /**
     * While touched, velocity is the previous x minus the current x, so moving the finger 12
     * pixels to the right gives -12 and desplazamiento grows by 12. On release the last velocity
     * is kept and reshaped each frame by updateImanDesplazamiento().
     */
    private void updateDesplazamiento() {
        if (Gdx.input.isTouched()) {
            if (preXtouch == -1) {
                preXtouch = Gdx.input.getX();
            } else {
                velocidadDesplazamiento = preXtouch - Gdx.input.getX();
                preXtouch = Gdx.input.getX();
            }
        } else {
            // Resetting makes the next touch start a new drag instead of measuring from where the
            // previous drag ended.
            preXtouch = -1;
            updateImanDesplazamiento();
        }
        desplazamiento -= velocidadDesplazamiento;
    }

    /**
     * Targets the nearest slot, slots being 200 pixels apart, with the slot number clamped between
     * -(length-1) and 0, which is -13 to 0 for the fourteen buttons.
     */
    private void updateImanDesplazamiento() {
        int numero = Math.round(desplazamiento / 200.0f);

        if (numero > 0) {
            numero = 0;
        } else if (numero < -botonApariencia.length + 1) {
            numero = -botonApariencia.length + 1;
        }

        // Adds a tenth of the distance to the target slot and divides by 1.4 to damp. With
        // desplazamiento -230 and velocity 0, numero is -1, the distance is -30, velocity becomes
        // about -2.14 and desplazamiento moves to about -227.9, toward -200. An offset of 150
        // rounds to slot 1, is clamped to 0, and is pulled back toward 0.
        velocidadDesplazamiento = (velocidadDesplazamiento + (desplazamiento - numero * 200) / 10) / 1.4f;
    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Clearing the flag makes a later call, such as the one at the start of show(), do nothing
        // until show() sets it again.
        if (mostrado) {
            mostrado = false;

            batch.dispose();
            shapeRenderer.dispose();


            for (BotonApariencia aBotonApariencia : botonApariencia) {
                aBotonApariencia.dispose();
            }

            fuente.dispose();

            botonMenu.dispose();
        }
    }
}

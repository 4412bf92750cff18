/*
 * Shows the main menu: a title image chosen by screen width, a large play button, an appearance
 * button, and achievement and ranking buttons near the bottom corners. show() releases any earlier
 * resources, builds these along with Sonidos, and calls Main.playServices.signIn() on every show.
 * render() draws the title in one SpriteBatch pass, then all button shapes, then the button labels
 * in a second batch pass.
 */
package com.dortavan.goldenkey.pantallas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.Main;
import com.dortavan.goldenkey.objetos.botones.BotonLogros;
import com.dortavan.goldenkey.objetos.botones.BotonPantallaApariencias;
import com.dortavan.goldenkey.objetos.botones.BotonPlay;
import com.dortavan.goldenkey.objetos.botones.BotonRanking;
import com.dortavan.goldenkey.pantallas.sistema.AbstractScreen;
import com.dortavan.goldenkey.util.Sonidos;

public class PantallaMenu extends AbstractScreen {
    private SpriteBatch batch;
    private ShapeRenderer shapeRenderer;
    private OrthographicCamera camera;
    private BotonPlay botonPlay;
    private BotonPantallaApariencias botonApariencias;

    /**
     * Set at the end of show(); dispose() releases resources only while it is true.
     */
    private boolean mostrado = false;
    private Texture titulo;
    private Sonidos sonidos;

    private BotonLogros botonLogros;
    private BotonRanking botonRanking;

    public PantallaMenu(Main game) {
        super(game);
    }

    @Override
    public void show() {
        // Frees resources from a previous show() before they are replaced.
        dispose();

        //Batch
        batch = new SpriteBatch();

        //Boton grande
        botonPlay = new BotonPlay(270, 480, 40, new Color(.17f, .17f, .17f, 1));

        //Boton de logros
        botonLogros = new BotonLogros(50, 50, 40, new Color(.4f, .4f, .2f, 1));
        //Ranking
        botonRanking = new BotonRanking(490, 50, 40, new Color(.2f, .4f, .2f, 1));
        //Boton Apariencia
        botonApariencias = new BotonPantallaApariencias(270, 380, 40, new Color(.3f, .5f, .3f, 1));

        // Inicializa el renderer y la cámara
        shapeRenderer = new ShapeRenderer();
        camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        //Imagen del título según el ancho de la pantalla, redondeado a centenas entre 200 y 1100
        int anchoTitulo = Gdx.graphics.getWidth() / 100 * 100;
        if (anchoTitulo > 1100) anchoTitulo = 1100;
        if (anchoTitulo < 200) anchoTitulo = 200;
        titulo = new Texture("Imagenes/Titulo/Titulo" + anchoTitulo + ".png");

        sonidos = new Sonidos();

        Main.playServices.signIn();

        mostrado = true;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(.9f, .9f, .9f, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        //Permitir la trensparencia si fuera necesario
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        Gdx.gl.glDisable(GL20.GL_BLEND);

        // Actualiza la cámara
        camera.update();

        //Titulo
        batch.begin();
        // Centers the image horizontally and, since the batch draws from the bottom-left corner,
        // puts its top edge at the top of the screen.
        batch.draw(titulo, (Gdx.graphics.getWidth() - titulo.getWidth()) / 2, Gdx.graphics.getHeight() - titulo.getHeight());
        batch.end();

        // Renderiza los botones
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        //Botones de logros y ranking
        botonLogros.draw(shapeRenderer);
        botonRanking.draw(shapeRenderer);

        // The central button whose getAccionando() is true is drawn second so its shape lies over
        // the other.
        if (botonPlay.getAccionando()) {//Para mostrar el botón por debajo
            botonApariencias.draw(shapeRenderer);
            botonPlay.draw(shapeRenderer);
        } else {//Para mostrar el botón por encima
            botonPlay.draw(shapeRenderer);
            botonApariencias.draw(shapeRenderer);
        }

        shapeRenderer.end();

        batch.begin(); // Comienza el SpriteBatch

        //Los botones significados realmente
        if (botonPlay.getAccionando()) {
            // While one central button reports getAccionando(), only its label is drawn and the
            // other three labels are skipped, although all four shapes were drawn above.
            botonPlay.drawInBatch(batch);
        } else if (botonApariencias.getAccionando()) {
            botonApariencias.drawInBatch(batch);
        } else {
            botonPlay.drawInBatch(batch);
            botonApariencias.drawInBatch(batch);
            botonRanking.drawInBatch(batch);
            botonLogros.drawInBatch(batch);
        }

        batch.end(); // Termina el SpriteBatch

    }


    @Override
    public void dispose() {
        if (mostrado) {
            batch.dispose();
            shapeRenderer.dispose();
            sonidos.dispose();
            titulo.dispose();

            botonApariencias.dispose();
            botonPlay.dispose();

            botonLogros.dispose();
            botonRanking.dispose();
        }
    }
}

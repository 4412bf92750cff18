/*
 * Runs the game screen: show() builds the Eat, Laxante, Eat_Light, Coin and Hud objects, the last
 * four at fixed positions, and creates the snake whose index is stored under SnakeSelected.
 * render() clears to dark grey and draws everything each frame, first all filled shapes in one
 * ShapeRenderer pass and then the Hud text in one SpriteBatch pass. dispose() releases only the
 * batch, shape renderer and Hud, and only after show() has set mostrado.
 */
package com.dortavan.goldenkey.pantallas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.Main;
import com.dortavan.goldenkey.pantallas.sistema.AbstractScreen;
import com.dortavan.goldenkey.player.Coin;
import com.dortavan.goldenkey.player.Eat;
import com.dortavan.goldenkey.player.Eat_Light;
import com.dortavan.goldenkey.player.Laxante;
import com.dortavan.goldenkey.player.Snake;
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
import com.dortavan.goldenkey.util.Hud;

public class PantallaJuego extends AbstractScreen {
    private SpriteBatch batch;
    private ShapeRenderer shapeRenderer;
    private OrthographicCamera camera;

    //Game objects
    private Snake snake;
    private Eat eat;
    private Laxante laxante;
    private Eat_Light eat_light;
    private Coin coin;
    Hud hud;

    /**
     * Set once show() has created the renderers and Hud, so a dispose() before the first show()
     * does nothing.
     */
    private boolean mostrado = false;

    public PantallaJuego(Main game) {
        super(game);
    }

    @Override
    public void show() {
        // Releases the previous renderers and Hud when the screen is shown again, before new ones
        // replace them.
        dispose();

        // Inicializa los elementos del juego
        batch = new SpriteBatch();
        eat = new Eat();
        hud = new Hud();
        laxante = new Laxante(200, 200);
        eat_light = new Eat_Light(200, 240);
        coin = new Coin(100, 100);

        // Inicializa la cámara y el renderer
        shapeRenderer = new ShapeRenderer();
        camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        mostrado = true;

        Preferences preferences = Gdx.app.getPreferences("InfiniteSnakePreferences");

        // Lee el valor de SnakeSelected y asigna la serpiente correspondiente
        int snakeValue = preferences.getInteger("SnakeSelected");
        // Indices 0 to 13 follow the same order as the buttons built in PantallaApariencias, so a
        // stored index rebuilds the snake at that position; any other value falls back to
        // SnakeSimple1.
        switch (snakeValue) {
            case 0:
                snake = new SnakeSimple1();
                break;
            case 1:
                snake = new SnakeSimple2();
                break;
            case 2:
                snake = new SnakeSimple3();
                break;
            case 3:
                snake = new SnakeSimple4();
                break;
            case 4:
                snake = new SnakeSimple5();
                break;
            case 5:
                snake = new SnakeBiColor1();
                break;
            case 6:
                snake = new SnakeBiColor2();
                break;
            case 7:
                snake = new SnakeBiColor3();
                break;
            case 8:
                snake = new SnakeEpileptica1();
                break;
            case 9:
                snake = new SnakeEpileptica2();
                break;
            case 10:
                snake = new SnakeEpileptica3();
                break;
            case 11:
                snake = new SnakeBiColorRadiant1();
                break;
            case 12:
                snake = new SnakeBiColorRadiant2();
                break;
            case 13:
                snake = new SnakeTriColor();
                break;
            default:
                snake = new SnakeSimple1();
        }
    }

    @Override
    public void render(float delta) {
        // Limpia la pantalla
        Gdx.gl.glClearColor(0.17f, 0.17f, 0.17f, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);//Permitir la trensparencia si fuera necesario
        Gdx.gl.glDisable(GL20.GL_BLEND);

        // Actualiza la cámara
        camera.update();

        // Renderiza los elementos del juego
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Dibuja los objetos del juego
        eat.draw(shapeRenderer);
        laxante.draw(shapeRenderer);
        eat_light.draw(shapeRenderer);
        // Hud is drawn in two passes: its shapes here and its text in the batch pass after
        // shapeRenderer.end(), so the text lands over the shapes.
        hud.drawInShape(shapeRenderer);//Hud con diseño
        coin.draw(shapeRenderer);
        // Drawn last among the shapes so the snake covers food, coin and Hud shapes where they
        // overlap.
        snake.draw(shapeRenderer);

        shapeRenderer.end();

        batch.begin();
        hud.drawInBatch(batch);//Hud

        batch.end();
    }

    @Override
    public void dispose() {
        if (mostrado) {
            shapeRenderer.dispose();
            batch.dispose();
            hud.dispose();
        }
    }
}

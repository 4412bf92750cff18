/*
 * Shows the results after a game: the current score and coins from Hud, the stored best score and
 * the stored coin total, with a play button and a menu button. show() reads BestScore and Coins
 * from the "InfiniteSnakePreferences" preferences into fields, and each render() then animates
 * them: the best score climbs toward a higher new score and coins move one per frame from Hud into
 * the total. hide() writes the final values back, submits the score through Main.playServices and
 * flushes, so the saved result does not depend on whether the animation finished.
 */
package com.dortavan.goldenkey.pantallas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.Main;
import com.dortavan.goldenkey.objetos.botones.BotonMenu;
import com.dortavan.goldenkey.objetos.botones.BotonPlay;
import com.dortavan.goldenkey.pantallas.sistema.AbstractScreen;
import com.dortavan.goldenkey.util.Configuraciones;
import com.dortavan.goldenkey.util.Graficas;
import com.dortavan.goldenkey.util.Hud;

public class PantallaEndGame extends AbstractScreen {
    private SpriteBatch batch;
    private ShapeRenderer shapeRenderer;
    private OrthographicCamera camera;
    private BotonPlay botonPlay;
    private BotonMenu botonMenu;

    //Fuentes
    private BitmapFont fuente;
    /**
     * Same preferences store read in show() and written in hide().
     */
    private Preferences preferences;

    /**
     * Displayed best score; starts at the stored value and is raised toward Hud.getScore() by
     * updateBestScore().
     */
    int BestScore;
    /**
     * Displayed coin total; starts at the stored value and gains one for each coin taken from Hud
     * by updateTotalCoins().
     */
    int TotalCoins;
    private boolean mostrado = false;


    public PantallaEndGame(Main game) {
        super(game);
    }

    @Override
    public void show() {
        // Releases resources from an earlier show() when mostrado is set, before new ones are
        // created.
        dispose();

        // Inicializa los elementos del jugador
        batch = new SpriteBatch();
        shapeRenderer = new ShapeRenderer();

        // Inicializa la cámara
        camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        //Constructor del bonton grande
        botonPlay = new BotonPlay(270, 480, 40, new Color(.17f, .17f, .17f, 1));

        //Constructor del boton Menu
        botonMenu = new BotonMenu(270, 380, 40, new Color(.9f, .9f, .9f, 1));

        //FUENTES!!!!!
        // Utiliza la fuente generada como BitmapFont
        fuente = new BitmapFont(Gdx.files.internal("Fuentes/Rendered Souses/Souses25.fnt"),
                Gdx.files.internal("Fuentes/Rendered Souses/Souses25.png"), false);

        preferences = Gdx.app.getPreferences("InfiniteSnakePreferences");

        mostrado = true;


        // libGDX returns 0 for a key that has never been stored, so a first game starts both
        // counters at 0.
        BestScore = preferences.getInteger("BestScore");
        TotalCoins = preferences.getInteger("Coins");
    }

    @Override
    public void render(float delta) {
        // Limpia la pantalla
        Gdx.gl.glClearColor(Graficas.colorSangre.r, Graficas.colorSangre.g, Graficas.colorSangre.b,
                Graficas.colorSangre.a);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glDisable(GL20.GL_BLEND);

        //Actualiza los best records
        updateBestScore();
        // Both updates run once per frame before the text is drawn, so the counters animate at
        // frame rate.
        updateTotalCoins();

        batch.begin();

        // Reset to white every frame because the coin lines below switch the font to yellow, which
        // would otherwise tint the score lines from the second frame on.
        fuente.setColor(1, 1, 1, 1);
        // Calcula el ancho del texto
        GlyphLayout glyphLayoutScore = new GlyphLayout(fuente,
                "Now: " + Hud.getScore());

        // Dibuja el texto centrado horizontalmente y ajustado verticalmente
        fuente.draw(batch,
                "Now: " + Hud.getScore(),
                (Gdx.graphics.getWidth() - glyphLayoutScore.width) / 2, Gdx.graphics.getHeight() / 2 + Configuraciones.escalaY * 100);

        // Lines stack upward from half the screen height plus escalaY*100: current score at +0,
        // best at +30, current coins at +70 and total coins at +100.
        GlyphLayout glyphLayoutBest = new GlyphLayout(fuente,
                "You best: " + BestScore);

        // Dibuja el texto centrado horizontalmente y ajustado verticalmente
        fuente.draw(batch,
                "You best: " + BestScore,
                (Gdx.graphics.getWidth() - glyphLayoutBest.width) / 2, Gdx.graphics.getHeight() / 2 + Configuraciones.escalaY * 100 + 30);

        //TextHud TotalCoins
        fuente.setColor(1, 1, .3f, 1);

        // Calcula el ancho del texto
        GlyphLayout glyphLayoutTotalCoins = new GlyphLayout(fuente, "Total Coins: " + TotalCoins);

        // Dibuja el texto centrado horizontalmente y ajustado verticalmente
        fuente.draw(batch, "Total Coins: " + TotalCoins,
                (Gdx.graphics.getWidth() - glyphLayoutTotalCoins.width) / 2, Gdx.graphics.getHeight() / 2 + Configuraciones.escalaY * 100 + 100);

        GlyphLayout glyphLayoutCoins = new GlyphLayout(fuente, "Now: " + Hud.getCoins());

        // Dibuja el texto centrado horizontalmente y ajustado verticalmente
        fuente.draw(batch,
                "Now: " + Hud.getCoins(),
                (Gdx.graphics.getWidth() - glyphLayoutCoins.width) / 2, Gdx.graphics.getHeight() / 2 + Configuraciones.escalaY * 100 + 70);

        batch.end();

        //Botones
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // The button whose getAccionando() is true is drawn last so its shape covers the other.
        if (botonMenu.getAccionando()) {
            botonPlay.draw(shapeRenderer);
            botonMenu.draw(shapeRenderer);
        } else {
            botonMenu.draw(shapeRenderer);
            botonPlay.draw(shapeRenderer);
        }
        shapeRenderer.end();

        batch.begin(); // Comienza el SpriteBatch

        // While a button reports getAccionando(), only its label is drawn; otherwise both labels
        // are.
        if (botonMenu.getAccionando()) {
            botonMenu.drawInBatch(batch);
        } else if (botonPlay.getAccionando()) {
            botonPlay.drawInBatch(batch);
        } else {
            botonPlay.drawInBatch(batch);
            botonMenu.drawInBatch(batch);
        }

        batch.end();
    }

    /**
     * Only when the new score beats the stored best, BestScore rises each frame by half of (score
     * + 2 - BestScore), the +2 keeping the step at least 1 near the end. From 10 toward 50 it goes
     * 31, 41, 46, 49, then 50 once the next step would reach or pass the score. If the stored best
     * is not beaten, BestScore keeps the stored value.
     */
    private void updateBestScore() {
        if (preferences.getInteger("BestScore") < Hud.getScore()) {
            if (BestScore + (Hud.getScore() + 2 - BestScore) / 2 < Hud.getScore()) {
                BestScore += (Hud.getScore() + 2 - BestScore) / 2;
            } else {
                BestScore = Hud.getScore();
            }
        }
    }

    /**
     * Moves one coin per frame from Hud to TotalCoins, so their sum stays constant while the count
     * animates; with 5 coins in Hud the transfer ends after five frames.
     */
    private void updateTotalCoins() {
        if (Hud.getCoins() > 0) {
            TotalCoins++;
            Hud.setCoins(Hud.getCoins() - 1);
        }
    }

    @Override
    public void hide() {
        // Guarda la puntuación actual como "BestScore" si es mayor que la almacenada
        if (preferences.getInteger("BestScore") < Hud.getScore()) {
            // Compared against the stored value rather than BestScore, which may still be partway
            // through its animation.
            preferences.putInteger("BestScore", Hud.getScore());
        }

        // Submits the score every time the screen is hidden, whether or not it is a new best.
        Main.playServices.submitScore(Hud.getScore());

        // Adding the coins still left in Hud saves the full total even if the screen is left
        // before the transfer finishes, because updateTotalCoins() keeps the sum unchanged.
        preferences.putInteger("Coins", TotalCoins + Hud.getCoins());

        // Guarda los cambios en las preferencias
        preferences.flush();
    }

    @Override
    public void dispose() {
        if (mostrado) {
            batch.dispose();
            shapeRenderer.dispose();
            fuente.dispose();
            botonMenu.dispose();
            botonPlay.dispose();

        }
    }
}

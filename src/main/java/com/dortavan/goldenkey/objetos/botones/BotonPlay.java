package com.dortavan.goldenkey.objetos.botones;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.dortavan.goldenkey.pantallas.sistema.Screens;
import com.dortavan.goldenkey.util.Sonidos;

/**
 * Starts a game by playing the Play sound first, then switching to Screens.juego. Each instance
 * loads its own Play icon.
 */
public class BotonPlay extends AbstractBoton {
    
    public BotonPlay(float posicionX, float posicionY, float radio, Color color) {
        super(posicionX, posicionY, radio, color, new Texture("Imagenes/Iconos/Play.png"));
    }

    @Override
    void funcionReal() {
        System.out.println("Precionado el boton Play");
        Sonidos.playSound(Sonidos.PLAY);
        Screens.main.setScreen(Screens.juego);
    }
}

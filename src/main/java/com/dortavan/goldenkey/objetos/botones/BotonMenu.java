/*
 * A round button with the Home icon that switches Screens.main to the menu screen when triggered.
 * Each instance loads its own icon texture.
 */
package com.dortavan.goldenkey.objetos.botones;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.dortavan.goldenkey.pantallas.sistema.Screens;

public class BotonMenu extends AbstractBoton {
    
    public BotonMenu(float posicionX, float posicionY, float radio, Color color) {
        super(posicionX, posicionY, radio, color, new Texture("Imagenes/Iconos/Home.png"));
    }

    @Override
    void funcionReal() {
        Screens.main.setScreen(Screens.menu);
    }
}

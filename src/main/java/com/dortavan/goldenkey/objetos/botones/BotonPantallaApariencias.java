/*
 * A round button with the Skins icon that switches Screens.main to the skin selection screen when
 * triggered. Each instance loads its own icon texture.
 */
package com.dortavan.goldenkey.objetos.botones;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.dortavan.goldenkey.pantallas.sistema.Screens;

public class BotonPantallaApariencias extends AbstractBoton {

    public BotonPantallaApariencias(float posicionX, float posicionY, float radio, Color color) {
        super(posicionX, posicionY, radio, color, new Texture("Imagenes/Iconos/Skins.png"));
    }

    @Override
    void funcionReal() {
        Screens.main.setScreen(Screens.apariencias);
    }
}

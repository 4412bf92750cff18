/*
 * A round button with the achievements icon that, when triggered by AbstractSimpleBoton's press
 * handling, opens the achievements view through Main.playServices.
 */
package com.dortavan.goldenkey.objetos.botones;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.dortavan.goldenkey.Main;

public class BotonLogros extends AbstractSimpleBoton {

    public BotonLogros(float posicionX, float posicionY, float radio, Color color) {
        super(posicionX, posicionY, radio, color, new Texture("Imagenes/Iconos/Logros.png"));
    }

    @Override
    void funcionReal() {
        Main.playServices.showAchievement();
    }
}

/*
 * Draws a red pickup once the score passes 199; it slows the snake. On contact it lowers the
 * shared target speed by 100, but not below 100, and adds 10 score. It then moves to a random spot
 * and raises its threshold by 200.
 */
package com.dortavan.goldenkey.player;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.dortavan.goldenkey.util.Graficas;
import com.dortavan.goldenkey.util.Hud;
import com.dortavan.goldenkey.util.Sonidos;

public class Laxante {

    float posicionX;
    float posicionY;
    private float scoreNecesario = 199f;
    float radio = 0;
    final float MAXRADIO = 10;

    public Laxante(float posicionX, float posicionY){
        this.posicionX = posicionX;
        this.posicionY = posicionY;
        this.radio = 0;
        this.scoreNecesario = 199f;
    }

    public void draw(ShapeRenderer shapeRenderer){
        if (Hud.getScore() > scoreNecesario) {
            update();

            shapeRenderer.setColor(1, 0.3f, 0.3f, 1);
            Graficas.dibujarCirculo(shapeRenderer, posicionX, posicionY, radio);
        }
    }

    private void update(){
        radio += (MAXRADIO - radio) * 0.1f;

        if (Snake.coliciona(new Circle(posicionX, posicionY, radio))) {
            // For example, a target of 250 becomes 150, while 180 is set to 100 instead of 80.
            if (Snake.velocidadTotal - 100 > 100)
                Snake.velocidadTotal -= 100;
            else
                Snake.velocidadTotal = 100;
            posicionY = 10 + (float)Math.random() * 940;
            posicionX = 10 + (float)Math.random() * 520;
            Hud.aumentarScore(10);
            radio = 0;
            this.scoreNecesario += 200;

            Sonidos.playSound(Sonidos.GETSLOW);
        }
    }

}

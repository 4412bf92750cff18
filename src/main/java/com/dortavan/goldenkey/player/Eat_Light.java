/*
 * Draws a blue pickup only after the score exceeds 999, with a larger reward than the green food:
 * length +10, target speed +200 and 50 score. Each pickup raises its threshold by 1000, so after
 * one is eaten it stays hidden until the score passes 1999.
 */
package com.dortavan.goldenkey.player;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.dortavan.goldenkey.util.Graficas;
import com.dortavan.goldenkey.util.Hud;
import com.dortavan.goldenkey.util.Sonidos;

public class Eat_Light {

    float posicionX;
    float posicionY;
    float radio = 0;
    final float MAXRADIO = 10;
    private float scoreNecesario = 999f;

    public Eat_Light(float posicionX, float posicionY){
        this.posicionX = posicionX;
        this.posicionY = posicionY;
        this.radio = 0;
        this.scoreNecesario = 999f;
    }

    public void draw(ShapeRenderer shapeRenderer){
        if (Hud.getScore() > scoreNecesario) {
            update();
            shapeRenderer.setColor(0.3f, 0.3f, 1, 1);
            Graficas.dibujarCirculo(shapeRenderer, posicionX, posicionY, radio);
        }
    }

    private void update(){
        radio += (MAXRADIO - radio) * 0.1f;

        if (Snake.coliciona(new Circle(posicionX, posicionY, radio))) {
            Snake.largo += 10;
            // A higher shared target speed makes the snake speed up through its easing whenever no
            // turn is held.
            Snake.velocidadTotal += 200;
            posicionY = 10 + (float)Math.random() * 940;
            posicionX = 10 + (float)Math.random() * 520;
            Hud.aumentarScore(50);
            radio = 0;
            this.scoreNecesario += 1000;

            Sonidos.playSound(Sonidos.GETFASTEST);
        }
    }
}

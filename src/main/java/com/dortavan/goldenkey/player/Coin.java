/*
 * Draws a yellow coin only once the HUD score passes a random threshold. Each frame its radius
 * eases toward 10 and it is tested against the snake's head. On contact it jumps to a random spot,
 * adds one coin and 10 score, and restarts at radius zero. Its threshold then rises, so the next
 * coin appears later.
 */
package com.dortavan.goldenkey.player;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.dortavan.goldenkey.util.Graficas;
import com.dortavan.goldenkey.util.Hud;
import com.dortavan.goldenkey.util.Sonidos;

public class Coin {

    float posicionX;
    float posicionY;
    private float scoreNecesario = 199f;
    float radio = 0;
    final float MAXRADIO = 10;

    public Coin(float posicionX, float posicionY){
        this.posicionX = posicionX;
        this.posicionY = posicionY;
        this.radio = 0;
        // The threshold is 150 plus a multiple of 10 from 0 to 300; for example, a random value of
        // 0.5 gives 150 + 10 * 15 = 300.
        this.scoreNecesario = 150 + 10 * Math.round(Math.random() * 300 / 10);
    }

    public void draw(ShapeRenderer shapeRenderer){
        if (Hud.getScore() > scoreNecesario) {
            update();

            shapeRenderer.setColor(1, 1, 0.3f, 1);
            Graficas.dibujarCirculo(shapeRenderer, posicionX, posicionY, radio);
        }
    }

    private void update(){
        radio += (MAXRADIO - radio) * 0.1f;

        if (Snake.coliciona(new Circle(posicionX, posicionY, radio))) {
            posicionY = 10 + (float)Math.random() * 940;
            posicionX = 10 + (float)Math.random() * 520;
            Hud.aumentarCoins(1);
            Hud.aumentarScore(10);
            radio = 0;
            // The threshold grows by another 0 to 300 in steps of 10, added to the old one.
            this.scoreNecesario += 10 * Math.round(Math.random() * 300 / 10);

            Sonidos.playSound(Sonidos.GET);
        }
    }

}

/*
 * Draws green food that shows at once at a random spot, with x from 10 to 530 and y from 10 to
 * 950. When the snake's head touches it, the snake's length and target speed each grow by 10 and
 * the score rises by 10. The food then moves elsewhere at radius zero.
 */
package com.dortavan.goldenkey.player;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.dortavan.goldenkey.util.Graficas;
import com.dortavan.goldenkey.util.Hud;
import com.dortavan.goldenkey.util.Sonidos;

public class Eat {

    float posicionX;
    float posicionY;
    float radio = 0;
    final float MAXRADIO = 10;

    public Eat(){
        this.posicionY = 10 + (float)Math.random() * 940;
        this.posicionX = 10 + (float)Math.random() * 520;
        this.radio = 0;
    }
    
    public void draw(ShapeRenderer shapeRenderer){
        update();
        shapeRenderer.setColor(0.3f, 1, 0.3f, 1);
        Graficas.dibujarCirculo(shapeRenderer, posicionX, posicionY, radio);
    }

    private void update(){
        // Adds a tenth of the gap each frame: 0, 1, 1.9, 2.71, approaching 10 without reaching it.
        radio += (MAXRADIO - radio) * 0.1f;

        if (Snake.coliciona(new Circle(posicionX, posicionY, radio))) {
            Snake.largo += 10;
            Snake.velocidadTotal += 10;
            posicionY = 10 + (float)Math.random() * 940;
            posicionX = 10 + (float)Math.random() * 520;
            Hud.aumentarScore(10);
            radio = 0;

            Sonidos.playSound(Sonidos.GET);
        }
    }
}

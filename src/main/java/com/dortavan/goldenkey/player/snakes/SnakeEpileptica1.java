package com.dortavan.goldenkey.player.snakes;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.player.Coordenada;
import com.dortavan.goldenkey.player.Snake;
import com.dortavan.goldenkey.util.Graficas;

/**
 * Draws every segment and the larger first circle in one colour that changes each frame. Each
 * channel moves by a random step between 0.5 and 1. For every channel, drawSnake first updates
 * that channel's direction and then its value.
 */
public class SnakeEpileptica1 extends Snake{
    
    float rojo = 0.5f, verde = 0.5f, azul = 0.5f;
    int Mrojo = 1, Mverde = 1, Mazul = 1;
    
    public SnakeEpileptica1(){
        llave = "SnakeEpileptica1";
        valor = 500;
    }
    
    @Override
    public void drawSnake(ShapeRenderer shapeRenderer) {
        // The direction is updated from the previous value before stepping. A value that was
        // clamped to 1 last frame therefore starts to fall on this frame.
        Mrojo = updateMultipler(rojo, Mrojo);
        rojo = updateColor(rojo, Mrojo);
        Mazul = updateMultipler(azul, Mazul);
        azul = updateColor(azul, Mazul);
        Mverde = updateMultipler(verde, Mverde);
        verde = updateColor(verde, Mverde);

        for (Coordenada pos: posiciones) {
            // Body and head share one colour per frame.
            shapeRenderer.setColor(rojo, verde, azul, 1);
            
            Graficas.dibujarCirculo(shapeRenderer, pos.x, pos.y, 5);
        }
        Graficas.dibujarCirculo(shapeRenderer, posiciones.get(0).x, posiciones.get(0).y, 10);
    }

    /**
     * Sets the direction to -1 at or above 1 and to +1 at or below 0.5. Between those bounds the
     * direction stays as it was.
     */
    private int updateMultipler(float color, int multipler) {
        if(color >= 1)
            multipler = -1;
        else if(color <= 0.5f)
            multipler = 1;
        return multipler;
    }

    private float updateColor(float color, int multipler) {
        // Math.random() is in [0, 1), so each step is under 0.1. For example, 0.95 with direction
        // +1 and a random value of 0.8 gives 1.03, which is clamped to 1.
        color += ((multipler*Math.random()) / 10);
        if(color>1)
            color = 1;
        else if(color < 0.5f)
            color = 0.5f;
        return color;
    }
    
}

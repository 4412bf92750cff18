package com.dortavan.goldenkey.player.snakes;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.player.Coordenada;
import com.dortavan.goldenkey.player.Snake;
import com.dortavan.goldenkey.util.Graficas;

/**
 * Draws the snake as segments that mix a per-segment green fade with a second fade that starts
 * from a per-frame offset, so the colours drift along the body over time. After the loop, the
 * larger circle at element 0 is drawn from the offset.
 */
public class SnakeBiColorRadiant2 extends Snake{
    
    float color2 = 1, preColor = 0;
    
    public SnakeBiColorRadiant2(){
        super();
        llave = "SnakeBiColorRadiant2";
        valor = 2000;
    }
    
    @Override
    public void drawSnake(ShapeRenderer shapeRenderer) {
        float green = 1;
        preColor -= 0.02f;
        if(preColor < 0){
            preColor = 1;
        }
        color2 = preColor;

        for (Coordenada pos: posiciones) {
            // Red is the average of green and color2, and green is weighted two thirds toward
            // color2. Blue is always 0 because color2 is multiplied by 0. For example, green 1 and
            // color2 0.6 give red 0.8 and green about 0.73.
            shapeRenderer.setColor(green/2+color2/2, green/3+(color2*2)/3, color2*0/2, 1);

            green -= 0.05f;
            if(green < 0){
                green = 1;
            }

            color2 -= 0.05f;
            if(color2 < 0){
                color2 = 1;
            }
            Graficas.dibujarCirculo(shapeRenderer, pos.x, pos.y, 5);
        }
        
        // green here is the value left after the loop, so the first circle's colour also depends
        // on the list length.
        shapeRenderer.setColor(green/2+preColor/2, green/3+(preColor*2)/3, preColor*0/2, 1);

        Graficas.dibujarCirculo(shapeRenderer, posiciones.get(0).x, posiciones.get(0).y, 10);
    }
    
}

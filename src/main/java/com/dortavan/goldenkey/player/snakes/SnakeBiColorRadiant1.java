/*
 * Draws the snake with two fades per segment: green restarts at 1 on every frame, and a second
 * value starts from a per-frame offset that drives red and blue. Because the offset moves each
 * frame, the second fade appears to travel along the body. The larger circle at element 0 is then
 * drawn in a colour taken straight from the offset.
 */
package com.dortavan.goldenkey.player.snakes;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.player.Coordenada;
import com.dortavan.goldenkey.player.Snake;
import com.dortavan.goldenkey.util.Graficas;

public class SnakeBiColorRadiant1 extends Snake{
    
    /**
     * preColor persists between frames. color2 is reset from it at the start of each draw, so the
     * initial value of 1 is never used.
     */
    float color2 = 1, preColor = 0;
    
    public SnakeBiColorRadiant1(){
        super();
        llave = "SnakeBiColorRadiant1";
        valor = 1000;
    }
    
    @Override
    public void drawSnake(ShapeRenderer shapeRenderer) {
        float green = 1;
        // The offset loses 0.02 per frame. Starting at 0, it goes below 0 on the first call and
        // becomes 1.
        preColor -= 0.02f;
        if(preColor < 0){
            preColor = 1;
        }
        color2 = preColor;

        for (Coordenada pos: posiciones) {
            shapeRenderer.setColor(color2/1.1f, green, (color2+0.3f)/1.1f, 1);
            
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
        
        // The first circle uses the offset itself with green fixed at 0.8. With preColor 0.5, for
        // example, the colour is about (0.45, 0.8, 0.73).
        shapeRenderer.setColor(preColor/1.1f, 0.8f, (preColor+0.3f)/1.1f, 1);

        Graficas.dibujarCirculo(shapeRenderer, posiciones.get(0).x, posiciones.get(0).y, 10);
    }
    
}

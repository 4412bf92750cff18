/*
 * Draws the snake as small circles whose green channel fades along the list, then a larger circle
 * over the first position.
 */
package com.dortavan.goldenkey.player.snakes;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.player.Coordenada;
import com.dortavan.goldenkey.player.Snake;
import com.dortavan.goldenkey.util.Graficas;

public class SnakeBiColor1 extends Snake{
    
    public SnakeBiColor1(){
        super();
        llave = "SnakeBiColor1";
        valor = 50;
    }
    
    @Override
    public void drawSnake(ShapeRenderer shapeRenderer) {
        // green drops 0.05 per segment and wraps back to 1 once below 0.
        float green = 1;
        for (Coordenada pos: posiciones) {
            shapeRenderer.setColor(0f, green, 0.3f, 1);
            green -= 0.05f;
            if(green < 0){
                green = 1;
            }
            Graficas.dibujarCirculo(shapeRenderer, pos.x, pos.y, 5);
        }
        // This larger circle covers the small one at element 0 and keeps the last colour the loop
        // set, so its shade depends on the list length. posiciones must not be empty, because
        // element 0 is read here.
        Graficas.dibujarCirculo(shapeRenderer, posiciones.get(0).x, posiciones.get(0).y, 10);
    }
    
}

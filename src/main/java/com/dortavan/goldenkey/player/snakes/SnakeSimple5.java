package com.dortavan.goldenkey.player.snakes;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.player.Coordenada;
import com.dortavan.goldenkey.player.Snake;
import com.dortavan.goldenkey.util.Graficas;

/**
 * Draws every position as a small circle in one fixed colour of red 0.9, green 0.3 and blue 0.9,
 * then a larger circle over element 0.
 */
public class SnakeSimple5 extends Snake{
    
    public SnakeSimple5(){
        super();
        llave = "SnakeSimple5";
        valor = 10;
    }
    
    @Override
    public void drawSnake(ShapeRenderer shapeRenderer) {
        shapeRenderer.setColor(0.9f, 0.3f, 0.9f, 1);
        for (Coordenada pos: posiciones) {
            Graficas.dibujarCirculo(shapeRenderer, pos.x, pos.y, 5);
        }
        // The larger circle reuses the colour set before the loop and is drawn over the small one.
        // posiciones must hold at least one position, since element 0 is read.
        Graficas.dibujarCirculo(shapeRenderer, posiciones.get(0).x, posiciones.get(0).y, 10);
    }
    
}

/*
 * Draws every position as a light grey circle, then a larger circle over element 0. Each
 * construction also writes its key as true to the preferences.
 */
package com.dortavan.goldenkey.player.snakes;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.player.Coordenada;
import com.dortavan.goldenkey.player.Snake;
import com.dortavan.goldenkey.util.Configuraciones;
import com.dortavan.goldenkey.util.Graficas;

public class SnakeSimple1 extends Snake{
    
    public SnakeSimple1(){
        llave = "SnakeSimple1";
        valor = 0;
        // Setting and flushing the key on every construction stores it regardless of valor, which
        // is 0 here.
        Configuraciones.preferences.putBoolean("SnakeSimple1",true);
        Configuraciones.preferences.flush();
    }
    
    @Override
    public void drawSnake(ShapeRenderer shapeRenderer) {
        shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1);
        for (Coordenada pos: posiciones) {
            Graficas.dibujarCirculo(shapeRenderer, pos.x, pos.y, 5);
        }
        // Drawn last, so it covers the small circle at element 0. posiciones must not be empty.
        Graficas.dibujarCirculo(shapeRenderer, posiciones.get(0).x, posiciones.get(0).y, 10);
    }
    
}

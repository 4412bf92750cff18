package com.dortavan.goldenkey.player.snakes;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.player.Coordenada;
import com.dortavan.goldenkey.player.Snake;
import com.dortavan.goldenkey.util.Graficas;

/**
 * Draws the snake with three channels that each move back and forth between 0 and 1 in steps of
 * 0.01. The P fields hold the first circle's colour and advance one step per frame. At the start
 * of each frame, the body state is copied from the P fields and then advanced one more step for
 * every segment, so each segment's colour runs that many steps ahead of the first circle.
 */
public class SnakeTriColor extends Snake{
    
    /**
     * Working values for the body. The start of each draw overwrites them from the P fields, so
     * these initial values only matter in the way the P fields' do.
     */
    float rojo = 0.0f, verde = 0.33f, azul = 0.66f;
    int Mrojo = 1, Mverde = 1, Mazul = 1;
    /**
     * The channels start a third of the range apart, all rising. On the first frame, red moves
     * from 0 to 0.01.
     */
    float Projo = 0.0f, Pverde = 0.33f, Pazul = 0.66f;
    int PMrojo = 1, PMverde = 1, PMazul = 1;
    
    public SnakeTriColor(){
        llave = "SnakeTriColor";
        valor = 3000;
    }
    
    @Override
    public void drawSnake(ShapeRenderer shapeRenderer) {
        PMrojo = updateMultipler(Projo, PMrojo);
        Projo = updateColor(Projo, PMrojo);
        PMazul = updateMultipler(Pazul, PMazul);
        Pazul = updateColor(Pazul, PMazul);
        PMverde = updateMultipler(Pverde, PMverde);
        Pverde = updateColor(Pverde, PMverde);

        rojo = Projo;
        verde = Pverde;
        azul = Pazul;
        Mrojo = PMrojo;
        Mverde = PMverde;
        Mazul = PMazul;

        for (Coordenada pos: posiciones) {
            // Each segment takes one more step. For example, with Projo at 0.98 and rising, the
            // first segment is 0.99, the second 1, and the third 0.99 after the turn.
            Mrojo = updateMultipler(rojo, Mrojo);
            rojo = updateColor(rojo, Mrojo);
            Mazul = updateMultipler(azul, Mazul);
            azul = updateColor(azul, Mazul);
            Mverde = updateMultipler(verde, Mverde);
            verde = updateColor(verde, Mverde);
            
            shapeRenderer.setColor(rojo, verde, azul, 1);
            
            Graficas.dibujarCirculo(shapeRenderer, pos.x, pos.y, 5);
        }
        // The first circle is drawn in the per-frame colour, not in the colour of the last
        // segment.
        shapeRenderer.setColor(Projo, Pverde, Pazul, 1);

        Graficas.dibujarCirculo(shapeRenderer, posiciones.get(0).x, posiciones.get(0).y, 10);
    }

    /**
     * A channel turns down once it reaches 1 and up once it reaches 0. Because updateColor clamps
     * exactly to these bounds, every bounce triggers a turn.
     */
    private int updateMultipler(float color, int multipler) {
        if(color >= 1)
            multipler = -1;
        else if(color <= 0)
            multipler = 1;
        return multipler;
    }

    private float updateColor(float color, int multipler) {
        // Steps are a fixed 0.01, so one full pass from 0 to 1 takes about 100 steps.
        color += (multipler*0.01f);
        if(color > 1)
            color = 1;
        else if(color < 0)
            color = 0;
        return color;
    }
    
}

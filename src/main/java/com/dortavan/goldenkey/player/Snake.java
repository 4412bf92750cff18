/*
 * Moves a snake and checks its collisions, while subclasses do the drawing. Each draw call
 * advances the head along the current angle, trims the tail, reads touch or arrow keys to turn,
 * then tests the walls and the body. Length, target speed, head circle and live flag are static,
 * so pickups in this package change them and test contact through coliciona; the last snake built
 * owns the head. After death, a blood-coloured circle grows from the head until the end screen is
 * set.
 */
package com.dortavan.goldenkey.player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.dortavan.goldenkey.pantallas.sistema.Screens;
import com.dortavan.goldenkey.util.Configuraciones;
import com.dortavan.goldenkey.util.Graficas;
import com.dortavan.goldenkey.util.Sonidos;

import java.util.ArrayList;

public abstract class Snake {
    public static final float TAM = 5 ;
    public ArrayList<Coordenada> posiciones = new ArrayList<Coordenada>();

    private static Circle cabeza;

    /**
     * This is the target speed that pickups change; the actual speed below eases toward it when no
     * turn is held.
     */
    static float velocidadTotal = 100;
    float verdaderaVelocidadTotal = 100;
    private double angulo = 0;
    private double velocidadAngulo = 0;

    private float endRadio = 0;

    private float velocidadX;
    private float velocidadY;

    private static boolean live;
    static int largo = 20;
    public String llave;
    public int valor;

    public Snake(){
        largo = 20;
        for (int i = 0; i < largo ; i++){
            // The body starts as 20 points one unit apart, extending left from (270, 480), with
            // the head at index 0.
            posiciones.add(new Coordenada(270 - i, 480));
        }

        velocidadTotal = 100;
        verdaderaVelocidadTotal = velocidadTotal;

        velocidadX = (float)(verdaderaVelocidadTotal * Math.cos(angulo));
        velocidadY = (float)(verdaderaVelocidadTotal * Math.sin(angulo));

        cabeza = new Circle(posiciones.get(0).x, posiciones.get(0).y, 10);

        angulo = 0;
        velocidadAngulo = 0;

        live = true;
    }

    public void draw(ShapeRenderer shapeRenderer){
        update();

        drawSnake(shapeRenderer);

        if (!live) {

            shapeRenderer.setColor(Graficas.colorSangre);
            Graficas.dibujarCirculo(shapeRenderer, posiciones.get(0).x, posiciones.get(0).y, endRadio);


            if (endRadio < 960){
                // The radius grows by a tenth of the gap to 1440: 0, 144, 273.6, and so on,
                // passing 960 after eleven steps.
                endRadio = (float) (endRadio + (1440 - endRadio) / 10.0);
            }else{
                Screens.main.setScreen(Screens.endGame);
            }
        }
    }


    private void update(){

        float x = posiciones.get(0).x ;
        x += velocidadX * Gdx.graphics.getDeltaTime();

        float y = posiciones.get(0).y ;
        y += velocidadY * Gdx.graphics.getDeltaTime();

        Coordenada coordenada = new Coordenada(x, y );

        // Trimming before adding keeps the list at largo + 1 points; after largo grows, the list
        // gains one point per frame until it catches up.
        if (posiciones.size() > largo )
            posiciones.remove(posiciones.size() - 1);

        posiciones.add(0, coordenada);

        float toqueX = 0;

        if (Gdx.input.isTouched(1))
            toqueX = Gdx.input.getX(1);
        else if (Gdx.input.isTouched(0))
            toqueX = Gdx.input.getX(0);

        // && binds tighter than ||, so a touch on the left half or the left arrow turns; when two
        // fingers are down, the touch x comes from pointer 1.
        if (Gdx.input.isTouched() && toqueX < Gdx.graphics.getWidth() / 2 || Gdx.input.isKeyPressed(Input.Keys.LEFT)){
            velocidadAngulo += 0.05f;
            // Turning slows the actual speed by 1% per frame, but only while it would stay above
            // 70.
            if(verdaderaVelocidadTotal / 1.01 > 70){
                verdaderaVelocidadTotal /= 1.01f;
            }
        }else if (Gdx.input.isTouched() && toqueX > Gdx.graphics.getWidth() / 2 || Gdx.input.isKeyPressed(Input.Keys.RIGHT) ){
            velocidadAngulo -= 0.05f;
            if(verdaderaVelocidadTotal / 1.01 > 70){
                verdaderaVelocidadTotal /= 1.01f;
            }
        }
        else {
            retencion();
        }

        // Halving each frame makes a held turn settle near 0.05 per frame, since v = (v + 0.05) /
        // 2 converges to 0.05; after release, the turn fades out.
        velocidadAngulo /= 2;
        angulo += velocidadAngulo;

        velocidadX = (float)(verdaderaVelocidadTotal * Math.cos(angulo));
        velocidadY = (float)(verdaderaVelocidadTotal * Math.sin(angulo));

        cabeza.setPosition(posiciones.get(0).x, posiciones.get(0).y);

        colicionBordes();
        colicionSiMismo();
    }
    public abstract void drawSnake(ShapeRenderer shapeRenderer);

    public void printCoordenadas (){
        System.out.println("\n\nImprimiendo Coordeanadas: ");
        int numero = 0;
        for (Coordenada coordenada1 : posiciones ){
            numero += 1;
            System.out.println("Coordenada " + numero + ": (" + coordenada1.x + "," + coordenada1.y + ")");
        }
        System.out.println("-------------------------\n\n");
    }

    private void retencion(){

        // This closes a third of the gap to the target; from 100 toward 200 it gives 133.3, then
        // 155.6.
        verdaderaVelocidadTotal += (velocidadTotal - verdaderaVelocidadTotal)/3;
    }

    private void colicionBordes(){
        if (live){
            if (cabeza.x - cabeza.radius < 0 || cabeza.x + cabeza.radius >
                    Configuraciones.STANDARDWIDTH ){
                Sonidos.playSound(Sonidos.COLICION);
                live = false;
            }
            if (cabeza.y - cabeza.radius < 0 || cabeza.y + cabeza.radius >
                    Configuraciones.STANDARDHEIGHT ){
                Sonidos.playSound(Sonidos.COLICION);
                live = false;
            }
        }
    }

    private void colicionSiMismo(){
        // Skips the first 15 points, which lie next to the head, and also the last point.
        for (Coordenada coordenada1 : posiciones.subList(15, posiciones.size() - 1 )){
            if(coliciona(new Circle(coordenada1.x, coordenada1.y, TAM))){
                Sonidos.playSound(Sonidos.COLICION);
                live = false;
            }
        }
    }

    static boolean coliciona(Circle circulo){
        // Returns false once the snake is dead, so pickups stop being collected and the body test
        // no longer fires.
        return circulo.overlaps(cabeza) && live;
    }
}

/*
 * Draws a texture at a position that a velocity can push, where the velocity shrinks on every
 * frame. draw runs update before it draws, so the motion only moves forward while the object is
 * being drawn. Callers set a velocity, check detenido to learn when the object has stopped, and
 * read getBounds for its current rectangle.
 */
package com.dortavan.goldenkey.objetos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.dortavan.goldenkey.util.Graficas;

public class ObjetoVisual {

    private Texture textura;
    private float posicionX, posicionY;
    private float velocidadX, velocidadY;

    public ObjetoVisual(Texture textura, float posicionX, float posicionY){
        this.textura = textura;
        this.posicionX = posicionX;
        this.posicionY = posicionY;
        velocidadX = 0;
        velocidadY = 0;
    }
    public ObjetoVisual(Texture textura, float posicionX, float posicionY, float velocidadX, float velocidadY){
        this.textura = textura;
        this.posicionX = posicionX;
        this.posicionY = posicionY;
        this.velocidadX = velocidadX;
        this.velocidadY = velocidadY;
    }

    public void draw(SpriteBatch batch){
        update();
        Graficas.dibujar(batch, textura, posicionX, posicionY);
    }

    /**
     * Each axis first divides its speed by 1.5, then moves by speed times frame time, and sets any
     * speed between -1 and 1 to zero. For example, 9 becomes 6, 4, 2.67, 1.78, 1.19 and then 0.79,
     * which is set to zero, so one push lasts six frames.
     */
    private void update(){
        if(velocidadX != 0){
            velocidadX = velocidadX / 1.5f;
            posicionX = posicionX + (velocidadX * Gdx.graphics.getDeltaTime());

            if(velocidadX < 1 && velocidadX > -1){
                velocidadX = 0;
            }
        }

        if(velocidadY != 0){
            velocidadY = velocidadY / 1.5f;
            posicionY = posicionY + (velocidadY * Gdx.graphics.getDeltaTime());

            if(velocidadY < 1 && velocidadY > -1){
                velocidadY = 0;
            }
        }
    }

    //////////////
    //SETTERS Y GETTERS
    //////////////
    public void setVelocidadX(float velocidad){
        this.velocidadX = velocidad;
    }
    public void setVelocidadY(float velocidad){
        this.velocidadY = velocidad;
    }
    /**
     * A new rectangle is built from the texture size on each call, so changing the returned
     * rectangle does not move the object.
     */
    public Rectangle getBounds(){
        return  new Rectangle(posicionX, posicionY, textura.getWidth(), textura.getHeight());
    }
    public boolean detenido(){
        return(velocidadX == 0 && velocidadY == 0);
    }

    //////////////
    //FUNCIONES PRINCIPALES DE LA CLASE
    //////////////
    public void dispose(){
        textura.dispose();
    }
}

/*
 * Draws a circular on-screen button that grows in, reacts to a touch, and plays a closing
 * expansion before it runs the subclass's funcionReal. Call draw once per frame: it runs update,
 * which eases radioVisual and alpha toward their targets and polls libGDX input against the
 * circle, then draws the circle. The state moves from idle to pressed (clicked) to triggered
 * (accionado). drawInBatch draws the optional texture using the scale and fade that update last
 * set.
 */
package com.dortavan.goldenkey.objetos.botones;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.dortavan.goldenkey.util.Configuraciones;
import com.dortavan.goldenkey.util.Graficas;

public abstract class AbstractBoton {

    Color color;
    Texture texture;

    private float radioVisual;
    private float velocidadRadioVisual;
    private float alpha = 0f;
    private float escalaTexture = 0f;

    private boolean clicked = false;
    private boolean accionado = false;

    private Circle circle;

    public AbstractBoton(float posicionX, float posicionY, float radio, Color color, Texture texture) {
        this.circle = new Circle(posicionX, posicionY, radio);
        this.radioVisual = 0;
        this.color = color;
        this.texture = texture;
    }

    public void draw(ShapeRenderer shapeRenderer) {
        update();
        shapeRenderer.setColor(color);
        Graficas.dibujarCirculo(shapeRenderer, circle.x, circle.y, radioVisual);
    }

    public void drawInBatch(SpriteBatch batch) {
        if (this.texture != null) {
            // getColor returns the batch's own instance, so it is copied to be restored.
            Color preColorBatch = batch.getColor().cpy();
            batch.setColor(preColorBatch.r, preColorBatch.g, preColorBatch.b, alpha);
            // The texture is scaled by escalaTexture and centred on the circle's centre, converted
            // to screen pixels with escalaX/escalaY.
            batch.draw(texture,
                    circle.x * Configuraciones.escalaX - texture.getWidth() * escalaTexture / 2,
                    circle.y * Configuraciones.escalaY - texture.getHeight() * escalaTexture / 2,
                    texture.getWidth() * escalaTexture,
                    texture.getHeight() * escalaTexture);
            batch.setColor(preColorBatch);
        }
    }

    private void update() {

        if (!clicked && !accionado) {
            // Each frame closes a tenth of the gap to the real radius. With radius 50, starting
            // from 0, it goes 5, 9.5, 13.55 and so on.
            radioVisual += (circle.radius - radioVisual) / 10;
            if (alpha < 1f) {
                // The target is 1.1 rather than 1, so alpha actually passes 1 and the else branch
                // clamps it, instead of approaching 1 forever.
                alpha += (1.1 - alpha) / 50f;
            } else {
                alpha = 1f;
            }
            escalaTexture = radioVisual / circle.radius;
        }

        if (justClicked() && !clicked && !accionado) {
            this.clicked = true;
        } else if (clicked && clicking()) {
            this.radioVisual += (circle.radius / 2 - this.radioVisual) / 10;
        } else if (!clicking() && clicked) {
            this.clicked = false;
            this.accionado = true;
        }

        // Once released, the circle expands to cover the screen before the action runs
        if (accionado) {
            if (this.radioVisual < 960) {
                // The radius grows by 1/25 of the gap to 1440 each frame until it passes 960.
                // After that, funcionReal runs on every later update, because nothing here clears
                // accionado.
                this.radioVisual += (1440.0 - this.radioVisual) / 25;
                // Halving alpha every frame fades the texture out quickly during the expansion.
                this.alpha /= 2f;
                this.escalaTexture = radioVisual / circle.radius;
            } else {
                funcionReal();
            }
        }
    }

    private boolean justClicked() {
        // Screen y grows downward, so it is flipped against the screen height, then divided by the
        // scale to match the circle's coordinates.
        float y = (-Gdx.input.getY() + Gdx.graphics.getHeight()) / Configuraciones.escalaY;
        float x = Gdx.input.getX() / Configuraciones.escalaX;
        // Testing with a 3-unit circle around the touch also counts touches that just graze the
        // edge.
        return Gdx.input.justTouched() ? circle.overlaps(new Circle(x, y, 3)) : false;
    }

    private boolean clicking() {
        float y = (-Gdx.input.getY() + Gdx.graphics.getHeight()) / Configuraciones.escalaY;
        float x = Gdx.input.getX() / Configuraciones.escalaX;
        return Gdx.input.isTouched() ? circle.overlaps(new Circle(x, y, 3)) : false;
    }

    /**
     * Stays true from release onward, since this class never resets it.
     */
    public boolean getAccionando() {
        return accionado;
    }

    public void dispose() {
        if (texture != null) {
            texture.dispose();
            texture = null;
        }
    }

    abstract void funcionReal();
}

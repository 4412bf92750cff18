/*
 * Implements a circular button that grows in, shrinks while held, and runs funcionReal on the same
 * frame the press ends. It then clears both flags so it can be pressed again. update polls libGDX
 * input and eases radioVisual and alpha each frame, and draw calls it before drawing the circle.
 * drawInBatch uses the values from the latest update. circle and radioVisual are public, and the
 * flags and touch tests are protected for subclasses.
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

public abstract class AbstractSimpleBoton {

    Color color;
    Texture texture;

    private float alpha = 0f;
    private float escalaTexture = 0f;

    protected boolean clicked = false;
    protected boolean accionado = false;
    public Circle circle;
    public float radioVisual;

    public AbstractSimpleBoton(float posicionX, float posicionY, float radio, Color color, Texture texture) {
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
            // Only the alpha is replaced, so the batch's tint is kept while the texture fades in.
            batch.setColor(preColorBatch.r, preColorBatch.g, preColorBatch.b, alpha);
            batch.draw(texture,
                    circle.x * Configuraciones.escalaX - texture.getWidth() * escalaTexture / 2,
                    circle.y * Configuraciones.escalaY - texture.getHeight() * escalaTexture / 2,
                    texture.getWidth() * escalaTexture,
                    texture.getHeight() * escalaTexture);
            batch.setColor(preColorBatch);
        }
    }

    /**
     * Public, but draw already calls it, so calling it again in the same frame advances the
     * animation and input twice.
     */
    public void update() {

        if (!clicked && !accionado) {
            radioVisual += (circle.radius - radioVisual) / 10;
            if (alpha < 1f) {
                alpha += (1.1 - alpha) / 50f;
            } else {
                alpha = 1f;
            }
            // While clicked this block is skipped, so the texture keeps its last idle scale during
            // the press shrink.
            escalaTexture = radioVisual / circle.radius;
        }

        if (justClicked() && !clicked && !accionado) {
            this.clicked = true;
        } else if (clicked && clicking()) {
            // Held inside the circle, the button eases toward half its radius. With radius 40 it
            // heads to 20, a tenth of the gap per frame.
            this.radioVisual += (circle.radius / 2 - this.radioVisual) / 10;
        } else if (!clicking() && clicked) {
            this.clicked = false;
            this.accionado = true;
        }

        // Runs the action right away and resets so the button can be pressed again
        if (accionado) {
            // The action runs exactly once per release. On the next frame idle easing resumes and
            // the circle regrows from its shrunk size.
            funcionReal();
            this.clicked = false;
            this.accionado = false;
        }
    }

    protected boolean justClicked() {
        float y = (-Gdx.input.getY() + Gdx.graphics.getHeight()) / Configuraciones.escalaY;
        float x = Gdx.input.getX() / Configuraciones.escalaX;
        // justTouched is true only on the first frame of a touch, so holding down does not press
        // again.
        return Gdx.input.justTouched() ? circle.overlaps(new Circle(x, y, 3)) : false;
    }

    protected boolean clicking() {
        float y = (-Gdx.input.getY() + Gdx.graphics.getHeight()) / Configuraciones.escalaY;
        float x = Gdx.input.getX() / Configuraciones.escalaX;
        return Gdx.input.isTouched() ? circle.overlaps(new Circle(x, y, 3)) : false;
    }

    public void dispose() {
        // Nulling the texture makes drawInBatch skip drawing and makes a second dispose do
        // nothing.
        if (texture != null) {
            texture.dispose();
            texture = null;
        }
    }

    abstract void funcionReal();
}

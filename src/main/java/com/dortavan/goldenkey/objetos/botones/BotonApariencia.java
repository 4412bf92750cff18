/*
 * A scrolling shop tile that previews one Snake skin, shows its price while locked, and buys or
 * selects the skin when released. Each frame, draw runs update (the press-and-release state
 * machine) and then shrinks the tile according to how far it sits from x = 270. That scale is
 * stored in proporcion and reused to size the preview path and fade the price text. It also places
 * circleReal, which every hit test uses. Ownership, coins and the current choice persist in
 * Configuraciones.preferences under apariencia.llave, "Coins" and "SnakeSelected".
 */
package com.dortavan.goldenkey.objetos.botones;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.dortavan.goldenkey.player.Coordenada;
import com.dortavan.goldenkey.player.Snake;
import com.dortavan.goldenkey.util.Configuraciones;
import com.dortavan.goldenkey.util.Graficas;

import java.util.ArrayList;

public class BotonApariencia extends AbstractSimpleBoton {
    /**
     * One font shared by all tiles, loaded by the first constructor that finds it null. Because it
     * is static, dispose on any one tile releases it for every tile, and only a later constructor
     * loads it again.
     */
    private static BitmapFont fuente;
    
    /**
     * Ratio of the drawn radius to radioVisual, taken before relleno is clamped, so it goes
     * negative far from center. It is only used for drawing while relleno is positive, where it
     * scales the preview points and sets the price alpha.
     */
    private float proporcion;
    /**
     * The circle as actually drawn, after the scroll offset and the distance shrink. justClicked
     * and clicking test against it, not against the unscrolled base circle.
     */
    private Circle circleReal;
    /**
     * Skin shown by this tile: llave is its ownership key in preferences, valor its price, and
     * posiciones is replaced by the constructor with a fixed preview path.
     */
    private Snake apariencia;
    /**
     * Slot index: it sets the base x (270 + 200 × posicion) and is the value written to and
     * compared with "SnakeSelected".
     */
    private int posicion;
    
    public BotonApariencia(int posicion, Snake apariencia) {
        // Base circle at y 480 with radius 150 and no texture; posicion 0 puts it at x 270,
        // posicion 2 at x 670.
        super(270+(posicion*200), 480, 150, new Color(0.17f, 0.17f, 0.17f, 1), null);
        this.apariencia = apariencia;
        proporcion = 0f;
        circleReal = new Circle();
        if (fuente==null)
            fuente = new BitmapFont(Gdx.files.internal("Fuentes/Rendered Souses/Souses25.fnt"), Gdx.files.internal("Fuentes/Rendered Souses/Souses25.png"), false);
        this.posicion = posicion;
        // Overwrites any list the skin already had. moverSnake later scales each point's xBegin
        // and yBegin as an offset from the tile center, so these values lie in unscaled tile
        // space.
        this.apariencia.posiciones = new ArrayList<Coordenada>();
        this.apariencia.posiciones.add(new Coordenada(-1.03915f, 93.4105f));
        this.apariencia.posiciones.add(new Coordenada(-2.49560f, 92.51755f));
        this.apariencia.posiciones.add(new Coordenada(-3.91483f, 91.54660f));
        this.apariencia.posiciones.add(new Coordenada(-5.31305f, 90.48370f));
        this.apariencia.posiciones.add(new Coordenada(-6.70645f, 89.31000f));
        this.apariencia.posiciones.add(new Coordenada(-8.06717f, 88.04240f));
        this.apariencia.posiciones.add(new Coordenada(-9.24030f, 86.83450f));
        this.apariencia.posiciones.add(new Coordenada(-10.43600f, 85.47340f));
        this.apariencia.posiciones.add(new Coordenada(-11.54572f, 84.07500f));
        this.apariencia.posiciones.add(new Coordenada(-12.63217f, 82.55570f));
        this.apariencia.posiciones.add(new Coordenada(-13.65680f, 80.95993f));
        this.apariencia.posiciones.add(new Coordenada(-14.67905f, 79.17780f));
        this.apariencia.posiciones.add(new Coordenada(-15.57123f, 77.42490f));
        this.apariencia.posiciones.add(new Coordenada(-16.35907f, 75.66446f));
        this.apariencia.posiciones.add(new Coordenada(-17.04630f, 73.89676f));
        this.apariencia.posiciones.add(new Coordenada(-17.66780f, 72.02634f));
        this.apariencia.posiciones.add(new Coordenada(-18.20154f, 70.10367f));
        this.apariencia.posiciones.add(new Coordenada(-18.64320f, 68.13610f));
        this.apariencia.posiciones.add(new Coordenada(-19.00232f, 66.05386f));
        this.apariencia.posiciones.add(new Coordenada(-19.25766f, 63.95020f));
        this.apariencia.posiciones.add(new Coordenada(-19.40198f, 61.91510f));
        this.apariencia.posiciones.add(new Coordenada(-19.44504f, 59.84520f));
        this.apariencia.posiciones.add(new Coordenada(-19.38367f, 57.74454f));
        this.apariencia.posiciones.add(new Coordenada(-19.21630f, 55.63610f));
        this.apariencia.posiciones.add(new Coordenada(-18.94843f, 53.57425f));
        this.apariencia.posiciones.add(new Coordenada(-18.55594f, 51.40756f));
        this.apariencia.posiciones.add(new Coordenada(-18.06980f, 49.32376f));
        this.apariencia.posiciones.add(new Coordenada(-17.46265f, 47.20600f));
        this.apariencia.posiciones.add(new Coordenada(-16.72992f, 45.06125f));
        this.apariencia.posiciones.add(new Coordenada(-15.85443f, 42.86430f));
        this.apariencia.posiciones.add(new Coordenada(-14.88757f, 40.75170f));
        this.apariencia.posiciones.add(new Coordenada(-13.78890f, 38.63724f));
        this.apariencia.posiciones.add(new Coordenada(-12.61362f, 36.62766f));
        this.apariencia.posiciones.add(new Coordenada(-11.31670f, 34.64475f));
        this.apariencia.posiciones.add(new Coordenada(-9.93015f, 32.73984f));
        this.apariencia.posiciones.add(new Coordenada(-8.41770f, 30.86650f));
        this.apariencia.posiciones.add(new Coordenada(-6.76810f, 29.02020f));
        this.apariencia.posiciones.add(new Coordenada(-5.00397f, 27.23390f));
        this.apariencia.posiciones.add(new Coordenada(-3.17206f, 25.55570f));
        this.apariencia.posiciones.add(new Coordenada(-1.23672f, 23.95280f));
        this.apariencia.posiciones.add(new Coordenada(0.77360f, 22.45030f));
        this.apariencia.posiciones.add(new Coordenada(2.88666f, 21.02910f));
        this.apariencia.posiciones.add(new Coordenada(5.09464f, 19.69785f));
        this.apariencia.posiciones.add(new Coordenada(7.38425f, 18.46616f));
        this.apariencia.posiciones.add(new Coordenada(9.78300f, 17.32070f));
        this.apariencia.posiciones.add(new Coordenada(12.26636f, 16.27250f));
        this.apariencia.posiciones.add(new Coordenada(14.79670f, 15.32810f));
        this.apariencia.posiciones.add(new Coordenada(17.30753f, 14.48810f));
        this.apariencia.posiciones.add(new Coordenada(19.85460f, 13.68880f));
        this.apariencia.posiciones.add(new Coordenada(21.84628f, 13.03630f));
        this.apariencia.posiciones.add(new Coordenada(22.95560f, 12.64190f));
        this.apariencia.posiciones.add(new Coordenada(24.04703f, 12.19120f));
        this.apariencia.posiciones.add(new Coordenada(25.14710f, 11.67120f));
        this.apariencia.posiciones.add(new Coordenada(26.21005f, 11.10200f));
        this.apariencia.posiciones.add(new Coordenada(27.24430f, 10.47980f));
        this.apariencia.posiciones.add(new Coordenada(28.24720f, 9.80600f));
        this.apariencia.posiciones.add(new Coordenada(29.21872f, 9.08023f));
        this.apariencia.posiciones.add(new Coordenada(30.17126f, 8.29154f));
        this.apariencia.posiciones.add(new Coordenada(31.09293f, 7.44730f));
        this.apariencia.posiciones.add(new Coordenada(31.95392f, 6.57560f));
        this.apariencia.posiciones.add(new Coordenada(32.80600f, 5.62190f));
        this.apariencia.posiciones.add(new Coordenada(33.61450f, 4.62045f));
        this.apariencia.posiciones.add(new Coordenada(34.37863f, 3.57070f));
        this.apariencia.posiciones.add(new Coordenada(35.11337f, 2.44730f));
        this.apariencia.posiciones.add(new Coordenada(35.80878f, 1.25830f));
        this.apariencia.posiciones.add(new Coordenada(36.42758f, 0.06735f));
        this.apariencia.posiciones.add(new Coordenada(36.99580f, -1.17420f));
        this.apariencia.posiciones.add(new Coordenada(37.48870f, -2.41116f));
        this.apariencia.posiciones.add(new Coordenada(37.92056f, -3.67520f));
        this.apariencia.posiciones.add(new Coordenada(38.30606f, -5.01987f));
        this.apariencia.posiciones.add(new Coordenada(38.62576f, -6.39017f));
        this.apariencia.posiciones.add(new Coordenada(38.87845f, -7.78506f));
        this.apariencia.posiciones.add(new Coordenada(39.06052f, -9.18630f));
        this.apariencia.posiciones.add(new Coordenada(39.17673f, -10.65066f));
        this.apariencia.posiciones.add(new Coordenada(39.21906f, -12.09940f));
        this.apariencia.posiciones.add(new Coordenada(39.18814f, -13.58630f));
        this.apariencia.posiciones.add(new Coordenada(39.08203f, -15.08260f));
        this.apariencia.posiciones.add(new Coordenada(38.89188f, -16.64910f));
        this.apariencia.posiciones.add(new Coordenada(38.62735f, -18.18280f));
        this.apariencia.posiciones.add(new Coordenada(38.28705f, -19.69894f));
        this.apariencia.posiciones.add(new Coordenada(37.87430f, -21.18570f));
        this.apariencia.posiciones.add(new Coordenada(37.37967f, -22.67435f));
        this.apariencia.posiciones.add(new Coordenada(36.80487f, -24.15286f));
        this.apariencia.posiciones.add(new Coordenada(36.16284f, -25.58750f));
        this.apariencia.posiciones.add(new Coordenada(35.47107f, -26.94660f));
        this.apariencia.posiciones.add(new Coordenada(34.66403f, -28.35354f));
        this.apariencia.posiciones.add(new Coordenada(33.78418f, -29.72385f));
        this.apariencia.posiciones.add(new Coordenada(32.81410f, -31.08040f));
        this.apariencia.posiciones.add(new Coordenada(31.74738f, -32.42465f));
        this.apariencia.posiciones.add(new Coordenada(30.55910f, -33.77730f));
        this.apariencia.posiciones.add(new Coordenada(29.38474f, -34.98650f));
        this.apariencia.posiciones.add(new Coordenada(28.11353f, -36.17074f));
        this.apariencia.posiciones.add(new Coordenada(26.77050f, -37.30200f));
        this.apariencia.posiciones.add(new Coordenada(25.39014f, -38.35135f));
        this.apariencia.posiciones.add(new Coordenada(23.91412f, -39.36120f));
        this.apariencia.posiciones.add(new Coordenada(22.32956f, -40.33270f));
        this.apariencia.posiciones.add(new Coordenada(20.70290f, -41.22134f));
        this.apariencia.posiciones.add(new Coordenada(19.04346f, -42.02300f));
        this.apariencia.posiciones.add(new Coordenada(17.33990f, -42.74325f));
        this.apariencia.posiciones.add(new Coordenada(15.62000f, -43.37110f));
        this.apariencia.posiciones.add(new Coordenada(13.81876f, -43.92840f));
        this.apariencia.posiciones.add(new Coordenada(11.95428f, -44.40460f));
        this.apariencia.posiciones.add(new Coordenada(10.04870f, -44.79117f));
        this.apariencia.posiciones.add(new Coordenada(8.09410f, -45.08720f));
        this.apariencia.posiciones.add(new Coordenada(6.11783f, -45.28665f));
        this.apariencia.posiciones.add(new Coordenada(4.10764f, -45.38960f));
        this.apariencia.posiciones.add(new Coordenada(2.12590f, -45.39426f));
        this.apariencia.posiciones.add(new Coordenada(0.10843f, -45.30276f));
        this.apariencia.posiciones.add(new Coordenada(-1.97913f, -45.11307f));
        this.apariencia.posiciones.add(new Coordenada(-4.08130f, -44.83554f));
        this.apariencia.posiciones.add(new Coordenada(-6.15918f, -44.49490f));
        this.apariencia.posiciones.add(new Coordenada(-8.20816f, -44.13260f));
        this.apariencia.posiciones.add(new Coordenada(-9.35930f, -43.95865f));
        this.apariencia.posiciones.add(new Coordenada(-10.51855f, -43.84230f));
        this.apariencia.posiciones.add(new Coordenada(-11.68985f, -43.78370f));
        this.apariencia.posiciones.add(new Coordenada(-12.86673f, -43.78370f));
        this.apariencia.posiciones.add(new Coordenada(-14.07852f, -43.84440f));
        this.apariencia.posiciones.add(new Coordenada(-15.23083f, -43.96000f));
        this.apariencia.posiciones.add(new Coordenada(-16.39175f, -44.13547f));
        this.apariencia.posiciones.add(new Coordenada(-17.54570f, -44.36935f));
        this.apariencia.posiciones.add(new Coordenada(-18.68555f, -44.66040f));
        this.apariencia.posiciones.add(new Coordenada(-19.84378f, -45.01870f));
        this.apariencia.posiciones.add(new Coordenada(-21.03140f, -45.45224f));
        this.apariencia.posiciones.add(new Coordenada(-22.18695f, -45.94076f));
        this.apariencia.posiciones.add(new Coordenada(-23.31573f, -46.48605f));
        this.apariencia.posiciones.add(new Coordenada(-24.41385f, -47.08597f));
        this.apariencia.posiciones.add(new Coordenada(-25.48248f, -47.74110f));
        this.apariencia.posiciones.add(new Coordenada(-26.54218f, -48.46610f));
        this.apariencia.posiciones.add(new Coordenada(-27.58157f, -49.25625f));
        this.apariencia.posiciones.add(new Coordenada(-28.60690f, -50.11990f));
        this.apariencia.posiciones.add(new Coordenada(-29.61246f, -51.05670f));
        this.apariencia.posiciones.add(new Coordenada(-30.56590f, -52.03836f));
        this.apariencia.posiciones.add(new Coordenada(-31.46835f, -53.06564f));
        this.apariencia.posiciones.add(new Coordenada(-32.29654f, -54.10930f));
        this.apariencia.posiciones.add(new Coordenada(-33.08880f, -55.21720f));
        this.apariencia.posiciones.add(new Coordenada(-33.81244f, -56.34420f));
        this.apariencia.posiciones.add(new Coordenada(-34.50607f, -57.55344f));
        this.apariencia.posiciones.add(new Coordenada(-35.14734f, -58.81340f));
        this.apariencia.posiciones.add(new Coordenada(-35.74582f, -60.15066f));
        this.apariencia.posiciones.add(new Coordenada(-36.26727f, -61.49190f));
        this.apariencia.posiciones.add(new Coordenada(-36.74000f, -62.91450f));
        this.apariencia.posiciones.add(new Coordenada(-37.12637f, -64.30630f));
        this.apariencia.posiciones.add(new Coordenada(-37.44864f, -65.74210f));
        this.apariencia.posiciones.add(new Coordenada(-37.70520f, -67.22964f));
        this.apariencia.posiciones.add(new Coordenada(-37.89197f, -68.76830f));
        this.apariencia.posiciones.add(new Coordenada(-38.00230f, -70.32410f));
        this.apariencia.posiciones.add(new Coordenada(-38.03513f, -71.90220f));
        this.apariencia.posiciones.add(new Coordenada(-37.98865f, -73.49290f));
        this.apariencia.posiciones.add(new Coordenada(-37.86330f, -75.07205f));
        this.apariencia.posiciones.add(new Coordenada(-37.65723f, -76.65820f));
        this.apariencia.posiciones.add(new Coordenada(-37.36835f, -78.25284f));
        this.apariencia.posiciones.add(new Coordenada(-36.99872f, -79.83720f));
        this.apariencia.posiciones.add(new Coordenada(-36.56220f, -81.35983f));
        this.apariencia.posiciones.add(new Coordenada(-36.02444f, -82.93387f));
        this.apariencia.posiciones.add(new Coordenada(-35.40150f, -84.49716f));
        this.apariencia.posiciones.add(new Coordenada(-34.69595f, -86.03880f));
        this.apariencia.posiciones.add(new Coordenada(-33.88257f, -87.60420f));
        this.apariencia.posiciones.add(new Coordenada(-32.96478f, -89.17350f));
        this.apariencia.posiciones.add(new Coordenada(-32.00320f, -90.64370f));
        this.apariencia.posiciones.add(new Coordenada(-30.99250f, -92.03226f));
        this.apariencia.posiciones.add(new Coordenada(-29.88705f, -93.40146f));
    }

    /**
     * Needs the current scroll offset each frame. update runs first, so its hit tests still use
     * the circleReal placed on the previous frame.
     */
    public void draw(ShapeRenderer sr, SpriteBatch sb , float desplazamiento) {
        update();
        // Screen-space center for this frame: base x plus the shared scroll offset.
        float posicionReal = circle.x + desplazamiento;
        // The tile shrinks by 1 unit per 1.2 units of distance from x 270. For example, with
        // radioVisual 150 and posicionReal 390: 150 − 120/1.2 = 50, giving proporcion 1/3. At 450
        // the result is 0, so a tile only shows within 180 units either side.
        float relleno = radioVisual-Math.abs(270-posicionReal)/1.2f;
        proporcion = relleno/radioVisual;
        if (relleno < 0)
            relleno = 0;
        // Set after the clamp, so a tile with no size keeps no hit area beyond the touch tolerance.
        circleReal.set(posicionReal, circle.y, relleno);
        // A fully shrunk tile draws nothing and leaves its preview points where they were.
        if (relleno > 0) {
            // A ring 3 units wider than the disc marks state: red while locked, green if owned and
            // selected, grey if owned but not selected. Preferences return false and 0 for missing
            // keys, so with nothing stored, tile 0 counts as selected.
            if (!Configuraciones.preferences.getBoolean(apariencia.llave)) {
                sr.setColor(0.9f, 0.3f, 0.3f, 1);
                Graficas.dibujarCirculo(sr, posicionReal, circle.y, relleno+3);
            } else {
                if (Configuraciones.preferences.getInteger("SnakeSelected")==posicion) {
                    sr.setColor(0.3f, 0.9f, 0.3f, 1);
                    Graficas.dibujarCirculo(sr, posicionReal, circle.y, relleno+3);
                } else {
                    sr.setColor(0.5f, 0.5f, 0.5f, 1);
                    Graficas.dibujarCirculo(sr, posicionReal, circle.y, relleno+3);
                }
            }
            // The inner disc in the button colour is drawn over the ring, leaving a 3-unit border.
            sr.setColor(color);
            Graficas.dibujarCirculo(sr, posicionReal, circle.y, relleno);
            // The points must be moved before drawSnake, because they hold world positions set
            // only here.
            moverSnake(posicionReal);
            apariencia.drawSnake(sr);
            if (!Configuraciones.preferences.getBoolean(apariencia.llave)) {
                // Price text appears only while locked, and its alpha follows proporcion, so it
                // fades as the tile leaves center.
                fuente.setColor(0.9f, 0.9f, 0.3f, proporcion);
                sb.begin();
                // Measured to center the text horizontally, 130 units below the tile center. The
                // world coordinates are multiplied by escalaX/Y to get the pixel positions the
                // batch draws at, the inverse of the division in justClicked.
                GlyphLayout layout = new GlyphLayout(fuente, "" + apariencia.valor);
                fuente.draw(sb, "" + apariencia.valor, (posicionReal - layout.width/2)*Configuraciones.escalaX, (circle.y - 130)*Configuraciones.escalaY);
                sb.end();
            }
        }
    }

    /**
     * State machine: idle, then clicked on a new touch inside circleReal, then accionado once the
     * touch is no longer held over it, then funcionReal runs within that same call and both flags
     * reset. While idle, radioVisual eases a tenth of the way to full radius per call (75 → 82.5
     * for radius 150). While held, it eases toward half radius, giving the pressed look.
     */
    @Override
    public void update() {
        if (!clicked && !accionado)
            radioVisual += (circle.radius - radioVisual)/10f;
        if (justClicked() && !(clicked || accionado))
            clicked = true;
        else if (clicked && clicking())
            radioVisual += (circle.radius/2 - radioVisual)/10f;
        else if (!clicking() && clicked) {
            // clicking() is also false when the held touch slides outside circleReal, so that
            // counts as a release too.
            clicked = false;
            accionado = true;
        }
        if (accionado) {
            funcionReal();
            clicked = false;
            accionado = false;
        }
    }

    @Override
    protected boolean justClicked() {
        // Converts screen pixels (y down) to world units (y up).
        float touchY = (-Gdx.input.getY() + Gdx.graphics.getHeight()) / Configuraciones.escalaY;
        float touchX = Gdx.input.getX() / Configuraciones.escalaX;
        return Gdx.input.justTouched() ? circleReal.overlaps(new Circle(touchX, touchY, 3)) : false;
    }
    @Override
    protected boolean clicking() {
        float touchY = (-Gdx.input.getY() + Gdx.graphics.getHeight()) / Configuraciones.escalaY;
        float touchX = Gdx.input.getX() / Configuraciones.escalaX;
        return Gdx.input.isTouched() ? circleReal.overlaps(new Circle(touchX, touchY, 3)) : false;
    }

    /**
     * Scales each offset by proporcion and then translates it to the tile center. A point with
     * xBegin, yBegin (−19.445, 59.845), proporcion 0.5 and center (270, 480) lands at (260.28,
     * 509.92).
     */
    private void moverSnake(float posicionReal) {
        for (Coordenada coord : apariencia.posiciones) {
            coord.set(coord.xBegin * proporcion + posicionReal, coord.yBegin * proporcion + circle.y);
        }
        
    }
    /**
     * A locked skin is bought only if "Coins" is at least valor: it is marked owned and the price
     * deducted, so Coins 120 with valor 100 leaves 20, and with fewer coins nothing changes.
     * Buying does not select it; a later tap on the owned tile stores posicion as "SnakeSelected".
     * flush writes each change to storage.
     */
    @Override
    void funcionReal() {
        if (!Configuraciones.preferences.getBoolean(apariencia.llave)) {
            if (Configuraciones.preferences.getInteger("Coins") >= apariencia.valor) {
                Configuraciones.preferences.putBoolean(apariencia.llave, true);
                Configuraciones.preferences.putInteger("Coins", Configuraciones.preferences.getInteger("Coins") - apariencia.valor);
                Configuraciones.preferences.flush();
            }
        } else {
            Configuraciones.preferences.putInteger("SnakeSelected", posicion);
            Configuraciones.preferences.flush();
        }
    }

    @Override
    public void dispose() {
        // fuente is set back to null so the next constructed tile reloads it instead of reusing a
        // disposed font.
        if (fuente!=null){
            fuente.dispose();
            fuente = null;
        }
        if (texture!=null) {
            texture.dispose();
            texture = null;
        }
    }
}

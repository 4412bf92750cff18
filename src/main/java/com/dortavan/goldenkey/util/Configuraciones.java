/*
 * Holds the global screen scale factors and the preferences handle. AutoConfig must run before
 * anything reads escalaX, escalaY or preferences, because they stay zero or null until then.
 */
package com.dortavan.goldenkey.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Configuraciones {
	//--------------------------------------------------------------------------------------------------------------------
	public static final float STANDARDWIDTH = 540;
	public static final float STANDARDHEIGHT = 960;
	public static float escalaX;
	public static float escalaY;
	public static Preferences preferences;
	//--------------------------------------------------------------------------------------------------------------------
	public static void AutoConfig(){
		// Each scale is real pixels over the 540x960 design size, so a 1080-pixel-wide screen
		// gives escalaX 2.0.
		escalaX = Gdx.graphics.getWidth()/STANDARDWIDTH;
		escalaY = Gdx.graphics.getHeight()/STANDARDHEIGHT;
		System.out.println("Configurado con escalas: "+escalaX+" y "+escalaY);
		preferences = Gdx.app.getPreferences("InfiniteSnakePreferences");
	}
	//--------------------------------------------------------------------------------------------------------------------
}

package com.dortavan.goldenkey.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dortavan.goldenkey.Main;
import com.dortavan.goldenkey.util.Configuraciones;

/**
 * Arranque de escritorio: una ventana del tamaño de diseño con el sustituto de Play Games.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Snake");
		config.setWindowedMode((int) Configuraciones.STANDARDWIDTH, (int) Configuraciones.STANDARDHEIGHT);
		// Las reglas cuentan por cuadro, como en el teléfono.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Main(new PlayServicesSustituto()), config);
	}
}

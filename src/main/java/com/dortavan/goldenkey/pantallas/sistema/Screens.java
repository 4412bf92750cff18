package com.dortavan.goldenkey.pantallas.sistema;

import com.dortavan.goldenkey.Main;
import com.dortavan.goldenkey.pantallas.PantallaApariencias;
import com.dortavan.goldenkey.pantallas.PantallaEndGame;
import com.dortavan.goldenkey.pantallas.PantallaJuego;
import com.dortavan.goldenkey.pantallas.PantallaMenu;

/**
 * Clase creada para poder referenciar las distintas pantallas en cualquier parte del código gracias a las variables estáticas.
 */
public final class Screens {
	
	/**
	 * All screens start as null and must be assigned before use; Snake, for example, calls
	 * Screens.main.setScreen(Screens.endGame) when the death animation ends.
	 */
	public static Main               main = null;
	public static PantallaMenu       menu = null;
	public static PantallaJuego      juego = null;
	public static PantallaApariencias apariencias = null;
	public static PantallaEndGame    endGame = null;
}

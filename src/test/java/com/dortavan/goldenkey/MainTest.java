/*
 * Checks Main as a whole through Partida's headless run: the start screen, the sign-in request and
 * the X scale; the menu's centre button, which plays a sound and moves to the game; its corner
 * buttons, which call Play Games; and that dispose frees every screen's textures and the shared
 * font. Each test starts from a new Main with cleared preferences, given by iniciar.
 */
package com.dortavan.goldenkey;

import static com.dortavan.goldenkey.Partida.campo;
import static com.dortavan.goldenkey.Partida.cuadros;
import static com.dortavan.goldenkey.Partida.hasta;
import static com.dortavan.goldenkey.Partida.main;
import static com.dortavan.goldenkey.Partida.play;
import static com.dortavan.goldenkey.Partida.pulsar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dortavan.goldenkey.objetos.botones.BotonApariencia;
import com.dortavan.goldenkey.pantallas.sistema.Screens;
import com.dortavan.goldenkey.util.Configuraciones;
import com.dortavan.goldenkey.util.Sonidos;

import org.junit.Before;
import org.junit.Test;

public class MainTest {

	@Before
	public void iniciar() throws Exception {
		Partida.iniciar();
	}

	@Test
	public void arrancaEnElMenuYPideSesion() throws Exception {
		assertSame(Screens.menu, main.getScreen());
		// The mocked window is 540x960, and the X scale must come out as 1. That lets pulsar's
		// design coordinates fall where the screens draw their buttons.
		assertEquals(1f, Configuraciones.escalaX, 0);
		verify(play).signIn();
		cuadros(2);
		Texture titulo = campo(Screens.menu, "titulo");
		assertEquals(500, titulo.getWidth());
		// Los botones que aparecen devuelven al batch su color: el título no se desvanece con ellos.
		assertEquals(1f, ((SpriteBatch) campo(Screens.menu, "batch")).getColor().a, 0);
	}

	@Test
	public void playSuenaYAbreElJuego() throws Exception {
		Sound[] sonidos = campo(Sonidos.class, "dataSonidos");
		Sound sonido = mock(Sound.class);
		sonidos[Sonidos.PLAY] = sonido;
		cuadros(1);
		// (270, 480) is the centre of the 540x960 window, where the menu's play button is pressed.
		pulsar(270, 480);
		// Right after the press the menu is still shown: the change of screen only comes over
		// later frames, which hasta gives, at most 300 of them.
		assertSame(Screens.menu, main.getScreen());
		assertTrue(hasta(Screens.juego));
		verify(sonido).play();
	}

	@Test
	public void logrosYRankingLlamanAPlayGames() {
		cuadros(1);
		// Top-left opens achievements and top-right opens the ranking. Checking that showScore was
		// not yet called shows the left press reaches only its own button.
		pulsar(50, 50);
		verify(play).showAchievement();
		verify(play, never()).showScore();
		pulsar(490, 50);
		verify(play).showScore();
	}

	@Test
	public void cerrarLiberaLasPantallas() throws Exception {
		// Showing each screen for one frame makes it load what it draws. The nulls after dispose
		// then show the textures were freed, not that they were never made.
		for (Screen pantalla : new Screen[]{Screens.endGame, Screens.apariencias, Screens.juego, Screens.menu}) {
			main.setScreen(pantalla);
			cuadros(1);
		}
		main.dispose();
		assertNull(campo(campo(Screens.menu, "botonLogros"), "texture"));
		assertNull(campo(campo(Screens.endGame, "botonMenu"), "texture"));
		assertNull(campo(campo(Screens.apariencias, "botonMenu"), "texture"));
		// fuente is static, so campo gets the class and reads the field with no instance.
		assertNull(campo(BotonApariencia.class, "fuente"));
	}
}

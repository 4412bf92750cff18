/*
 * Checks the results screen after a game that adds 100 points and 3 coins to a stored best of 50
 * and 7 coins. The screen counts up to the new best and coin total, stores both and submits the
 * score when it is left. A larger stored best is kept, and leaving early still stores the coins.
 */
package com.dortavan.goldenkey.pantallas;

import static com.dortavan.goldenkey.Partida.cuadros;
import static com.dortavan.goldenkey.Partida.hasta;
import static com.dortavan.goldenkey.Partida.main;
import static com.dortavan.goldenkey.Partida.play;
import static com.dortavan.goldenkey.Partida.preferencias;
import static com.dortavan.goldenkey.Partida.pulsar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import com.dortavan.goldenkey.Partida;
import com.dortavan.goldenkey.pantallas.sistema.Screens;
import com.dortavan.goldenkey.util.Hud;

import org.junit.Before;
import org.junit.Test;

public class PantallaEndGameTest {

	/** Una partida que acaba con 100 puntos y 3 monedas. */
	@Before
	public void terminarPartida() throws Exception {
		Partida.iniciar();
		preferencias().putInteger("BestScore", 50);
		preferencias().putInteger("Coins", 7);
		preferencias().flush();
		main.setScreen(Screens.juego);
		// One frame in the game screen first, so the points and coins are added to a game that is
		// running.
		cuadros(1);
		Hud.aumentarScore(100);
		Hud.aumentarCoins(3);
		main.setScreen(Screens.endGame);
	}

	@Test
	public void cuentaYGuardaAlSalir() {
		cuadros(30);
		// 30 frames let the counters finish: the best becomes 100 because 100 > 50, and the coins
		// become 7 + 3 = 10.
		assertEquals(100, Screens.endGame.BestScore);
		assertEquals(10, Screens.endGame.TotalCoins);
		pulsar(270, 380);
		assertTrue(hasta(Screens.menu));
		assertEquals(100, preferencias().getInteger("BestScore"));
		assertEquals(10, preferencias().getInteger("Coins"));
		verify(play).submitScore(100);
	}

	@Test
	public void elMejorSoloSubeYSalirProntoNoPierdeMonedas() {
		// The stored best goes up after the screen opened, yet 500 survives, so saving keeps the
		// larger value. Leaving after only a few frames, before the count-up, still stores all 10
		// coins.
		preferencias().putInteger("BestScore", 500);
		cuadros(1);
		pulsar(270, 480);
		assertTrue(hasta(Screens.juego));
		assertEquals(500, preferencias().getInteger("BestScore"));
		assertEquals(10, preferencias().getInteger("Coins"));
	}
}

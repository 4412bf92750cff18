/*
 * Drives the appearances screen, which the menu's (270, 380) button opens with 15 coins saved.
 * Swiping moves the tile strip 200 units per tile. A press on the centred tile buys it, or selects
 * it once bought. The snap stops at tile 0 and tile 13. The game screen builds the snake whose
 * index is stored in SnakeSelected and falls back to index 0 when that index is unknown.
 */
package com.dortavan.goldenkey.pantallas;

import static com.dortavan.goldenkey.Partida.campo;
import static com.dortavan.goldenkey.Partida.cuadros;
import static com.dortavan.goldenkey.Partida.hasta;
import static com.dortavan.goldenkey.Partida.main;
import static com.dortavan.goldenkey.Partida.preferencias;
import static com.dortavan.goldenkey.Partida.pulsar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortavan.goldenkey.Partida;
import com.dortavan.goldenkey.pantallas.sistema.Screens;
import com.dortavan.goldenkey.player.Snake;
import com.dortavan.goldenkey.player.snakes.SnakeBiColor1;
import com.dortavan.goldenkey.player.snakes.SnakeSimple1;

import org.junit.Before;
import org.junit.Test;

public class PantallaAparienciasTest {

	@Before
	public void abrirApariencias() throws Exception {
		Partida.iniciar();
		// 15 coins are enough for tile 1, which costs 10, and not for tile 5, which costs 50.
		preferencias().putInteger("Coins", 15);
		preferencias().flush();
		cuadros(1);
		pulsar(270, 380);
		assertTrue(hasta(Screens.apariencias));
		cuadros(20);
	}

	@Test
	public void deslizarComprarYElegir() {
		// Un toque en el borde derecho no alcanza al mosaico 2, que ya no tiene tamaño.
		pulsar(530, 480);
		assertFalse(preferencias().getBoolean("SnakeSimple3"));
		assertEquals(15, preferencias().getInteger("Coins"));

		// Desliza un mosaico a la izquierda y lo suelta quieto.
		Partida.tocar(400, 800);
		cuadros(1);
		Partida.tocar(300, 800);
		cuadros(1);
		Partida.tocar(210, 800);
		cuadros(2);
		Partida.soltar();
		cuadros(120);
		// Tiles are 200 apart, so -200 centres tile 1. The delta of 1 allows for easing that has
		// not fully stopped.
		assertEquals(-200, Screens.apariencias.desplazamiento, 1);

		// The first press buys the centred tile (15 - 10 = 5) but keeps selection 0; the second
		// press selects index 1 and costs nothing.
		pulsar(270, 480);
		assertTrue(preferencias().getBoolean("SnakeSimple2"));
		assertEquals(5, preferencias().getInteger("Coins"));
		assertEquals(0, preferencias().getInteger("SnakeSelected"));
		pulsar(270, 480);
		assertEquals(1, preferencias().getInteger("SnakeSelected"));
		assertEquals(5, preferencias().getInteger("Coins"));

		pulsar(270, 50);
		assertTrue(hasta(Screens.menu));
	}

	@Test
	public void sinMonedasNoCompra() {
		// -1000 is 5 tiles of 200, the SnakeBiColor1 tile, and 5 is also that snake's
		// SnakeSelected index.
		Screens.apariencias.desplazamiento = -1000;
		cuadros(60);
		pulsar(270, 480);
		cuadros(10);
		assertFalse(preferencias().getBoolean("SnakeBiColor1"));
		assertEquals(15, preferencias().getInteger("Coins"));
		assertEquals(0, preferencias().getInteger("SnakeSelected"));
		// Con monedas suficientes el mismo toque sí compra.
		preferencias().putInteger("Coins", 50);
		pulsar(270, 480);
		assertTrue(preferencias().getBoolean("SnakeBiColor1"));
		assertEquals(0, preferencias().getInteger("Coins"));
	}

	@Test
	public void elImanNoPasaDelPrimeroNiDelUltimo() {
		// 150 lies past the first tile and -2900 past the last one (13 × 200 = 2600); the snap
		// pulls each back to the end tile.
		Screens.apariencias.desplazamiento = 150;
		cuadros(120);
		assertEquals(0, Screens.apariencias.desplazamiento, 1);
		Screens.apariencias.desplazamiento = -2900;
		cuadros(120);
		assertEquals(-2600, Screens.apariencias.desplazamiento, 1);
	}

	@Test
	public void laSiguientePartidaUsaLaElegida() throws Exception {
		// Setting the choice before setScreen is enough, because the game screen reads it when it
		// is shown.
		preferencias().putInteger("SnakeSelected", 5);
		main.setScreen(Screens.juego);
		assertTrue(campo(Screens.juego, "snake") instanceof SnakeBiColor1);
	}

	@Test
	public void unaElegidaDesconocidaVuelveALaPrimera() throws Exception {
		// 99 matches no tile, so the game falls back to SnakeSimple1, index 0.
		preferencias().putInteger("SnakeSelected", 99);
		main.setScreen(Screens.juego);
		Snake snake = campo(Screens.juego, "snake");
		assertEquals(SnakeSimple1.class, snake.getClass());
	}
}

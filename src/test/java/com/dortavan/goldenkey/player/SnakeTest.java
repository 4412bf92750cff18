/*
 * Plays the game screen frame by frame to check the snake: steering with the arrow keys or by
 * touching either half, the speed loss while turning and its floor, eating, the score each special
 * item needs, dying at the wall and hitting its own body. Items are eaten by moving them onto the
 * head. Snake.velocidadTotal and Snake.largo are static, and each call to jugar starts a new game
 * that resets them.
 */
package com.dortavan.goldenkey.player;

import static com.dortavan.goldenkey.Partida.campo;
import static com.dortavan.goldenkey.Partida.cuadros;
import static com.dortavan.goldenkey.Partida.hasta;
import static com.dortavan.goldenkey.Partida.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.dortavan.goldenkey.Partida;
import com.dortavan.goldenkey.pantallas.sistema.Screens;
import com.dortavan.goldenkey.util.Hud;
import com.dortavan.goldenkey.util.Sonidos;

import org.junit.Before;
import org.junit.Test;

public class SnakeTest {
	private Snake snake;

	@Before
	public void jugar() throws Exception {
		Partida.iniciar();
		main.setScreen(Screens.juego);
		// La comida sale al azar: se aparta del camino para que nadie coma sin querer.
		Eat eat = campo(Screens.juego, "eat");
		eat.posicionX = eat.posicionY = 10;
		cuadros(1);
		snake = campo(Screens.juego, "snake");
	}

	private Coordenada cabeza() {
		return snake.posiciones.get(0);
	}

	private boolean vivo() throws Exception {
		// live is read through the Snake class, so it is a static field shared by every snake.
		return campo(Snake.class, "live");
	}

	@Test
	public void giraConTeclasYToques() throws Exception {
		float y = cabeza().y;
		// Holding LEFT for 30 frames turns the head upward (y grows) and drops speed under 100;
		// after release the speed is back at 100 within 30 frames.
		Partida.teclas.add(Input.Keys.LEFT);
		cuadros(30);
		assertTrue(cabeza().y > y + 10);
		assertTrue(snake.verdaderaVelocidadTotal < 100);
		Partida.teclas.clear();
		cuadros(30);
		assertEquals(100, snake.verdaderaVelocidadTotal, 0.01);

		// Un toque en la mitad derecha gira a la derecha: la cabeza baja.
		jugar();
		y = cabeza().y;
		Partida.tocar(400, 100);
		cuadros(30);
		assertTrue(cabeza().y < y - 10);
	}

	@Test
	public void girarNuncaBajaDe70() {
		// Touching the left half for 300 frames keeps the snake turning; the speed falls but stops
		// in [70, 71).
		Partida.tocar(100, 100);
		cuadros(300);
		assertTrue(snake.verdaderaVelocidadTotal >= 70);
		assertTrue(snake.verdaderaVelocidadTotal < 71);
	}

	@Test
	public void comerCreceAceleraYPuntua() throws Exception {
		Eat eat = campo(Screens.juego, "eat");
		// One meal gives 10 points and 10 speed (100 to 110). The body list catches up over later
		// frames and holds 31 points after 12 of them, while scoreVisual reaches 10 in the same
		// frames.
		eat.posicionX = cabeza().x;
		eat.posicionY = cabeza().y;
		cuadros(1);
		assertEquals(10, Hud.getScore());
		assertEquals(30, Snake.largo);
		assertEquals(110, Snake.velocidadTotal, 0);
		assertTrue(Math.abs(eat.posicionX - cabeza().x) > 0 || Math.abs(eat.posicionY - cabeza().y) > 0);
		cuadros(12);
		assertEquals(31, snake.posiciones.size());
		Hud hud = campo(Screens.juego, "hud");
		assertEquals(10, (int) campo(hud, "scoreVisual"));
	}

	@Test
	public void especialesSoloPasadoSuScore() throws Exception {
		Laxante laxante = campo(Screens.juego, "laxante");
		// At score 0 a laxative has no effect even at speed 300. At 200 points it takes off 100
		// speed and gives 10 points, for 210.
		Snake.velocidadTotal = 300;
		laxante.posicionX = cabeza().x;
		laxante.posicionY = cabeza().y;
		cuadros(1);
		assertEquals(300, Snake.velocidadTotal, 0);
		Hud.aumentarScore(200);
		laxante.posicionX = cabeza().x;
		laxante.posicionY = cabeza().y;
		cuadros(1);
		assertEquals(200, Snake.velocidadTotal, 0);
		assertEquals(210, Hud.getScore());
		// El siguiente laxante espera 200 puntos más.
		laxante.posicionX = cabeza().x;
		laxante.posicionY = cabeza().y;
		cuadros(1);
		assertEquals(200, Snake.velocidadTotal, 0);

		jugar();
		Eat_Light luz = campo(Screens.juego, "eat_light");
		// At 999 points the light has no effect and the speed stays 100. Once one more point is
		// added it sets the speed to 300, and the score ends at 1050.
		Hud.aumentarScore(999);
		luz.posicionX = cabeza().x;
		luz.posicionY = cabeza().y;
		cuadros(1);
		assertEquals(100, Snake.velocidadTotal, 0);
		Hud.aumentarScore(1);
		cuadros(1);
		assertEquals(300, Snake.velocidadTotal, 0);
		assertEquals(30, Snake.largo);
		assertEquals(1050, Hud.getScore());

		jugar();
		Coin coin = campo(Screens.juego, "coin");
		// 460 is above any coin threshold (at most 450), so the coin counts and adds 10 points.
		Hud.aumentarScore(460);
		coin.posicionX = cabeza().x;
		coin.posicionY = cabeza().y;
		cuadros(1);
		assertEquals(1, Hud.getCoins());
		assertEquals(470, Hud.getScore());
	}

	@Test
	public void laxanteNoBajaDe100() throws Exception {
		Laxante laxante = campo(Screens.juego, "laxante");
		Snake.velocidadTotal = 150;
		Hud.aumentarScore(200);
		laxante.posicionX = cabeza().x;
		laxante.posicionY = cabeza().y;
		cuadros(1);
		assertEquals(100, Snake.velocidadTotal, 0);
	}

	@Test
	public void umbralDeLaMoneda() throws Exception {
		// A new coin's threshold is a multiple of 10 in [150, 450]. Each coin eaten raises it by 0
		// to 300, still in tens, so adding 300 before each meal keeps the score ahead of it every
		// time.
		for (int i = 0; i < 200; i++) {
			Coin coin = new Coin(0, 0);
			float umbral = campo(coin, "scoreNecesario");
			assertTrue(umbral >= 150 && umbral <= 450 && umbral % 10 == 0);
		}
		Coin coin = campo(Screens.juego, "coin");
		Hud.aumentarScore(460);
		for (int i = 0; i < 20; i++) {
			float antes = campo(coin, "scoreNecesario");
			coin.posicionX = cabeza().x;
			coin.posicionY = cabeza().y;
			Hud.aumentarScore(300);
			int monedas = Hud.getCoins();
			cuadros(1);
			float despues = campo(coin, "scoreNecesario");
			assertTrue(Hud.getCoins() > monedas);
			assertTrue(despues - antes >= 0 && despues - antes <= 300 && despues % 10 == 0);
		}
	}

	@Test
	public void muereEnElBordeYAbreResultados() throws Exception {
		// The snake runs straight until its head is within 10 of the right edge at 540.
		Sound[] sonidos = campo(Sonidos.class, "dataSonidos");
		Sound choque = mock(Sound.class);
		sonidos[Sonidos.COLICION] = choque;
		while (vivo()) {
			cuadros(1);
		}
		assertTrue(cabeza().x + 10 > 540);
		verify(choque).play();
		// Nada puntúa después de morir.
		Eat eat = campo(Screens.juego, "eat");
		eat.posicionX = cabeza().x;
		eat.posicionY = cabeza().y;
		cuadros(1);
		assertEquals(0, Hud.getScore());
		// After death endRadio grows for some frames before the results screen is shown.
		assertTrue((float) campo(snake, "endRadio") > 0);
		assertTrue(hasta(Screens.endGame));
		// verify checks for exactly one call, so the crash sound does not play again in the frames
		// after death.
		verify(choque).play();
	}

	@Test
	public void chocaConsigoDesdeElPunto16() throws Exception {
		// 60 frames make the body long enough to reach index 14 and beyond.
		cuadros(60);
		assertTrue(vivo());
		// Con la cabeza nueva, el punto 13 pasa a ser el 14 y el 14 el 15.
		snake.posiciones.get(13).set(cabeza().x, cabeza().y);
		cuadros(1);
		assertTrue(vivo());
		snake.posiciones.get(14).set(cabeza().x, cabeza().y);
		cuadros(1);
		// So index 14 after the shift spares the snake and index 15, the sixteenth point, kills
		// it: self-collision is checked from there on.
		assertFalse(vivo());
	}
}

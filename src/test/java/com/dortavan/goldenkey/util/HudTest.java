/*
 * Checks Hud's static score, combo bar and achievements, using a mocked batch. Each drawInBatch
 * call counts as one frame, and each aumentarScore call counts as one meal that fills the bar. How
 * much a meal adds depends on the bar's level, and achievements follow both the total score and
 * the combo.
 */
package com.dortavan.goldenkey.util;

import static com.dortavan.goldenkey.Partida.play;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dortavan.goldenkey.Partida;

import org.junit.Before;
import org.junit.Test;

public class HudTest {
	private Hud hud;
	private final SpriteBatch batch = mock(SpriteBatch.class);

	@Before
	public void iniciar() throws Exception {
		Partida.iniciar();
		hud = new Hud();
	}

	/**
	 * Adds 10 and returns what was really counted, which shows the current multiplier.
	 */
	private int puntosPorComida() {
		int antes = Hud.getScore();
		Hud.aumentarScore(10);
		return Hud.getScore() - antes;
	}

	@Test
	public void cadaVeinteDeBarraEsUnNivelMasYLaBarraBaja() {
		// Meals with frames between them raise the multiplier from 1 to 1, 2 and then 3.
		assertEquals(10, puntosPorComida());
		hud.drawInBatch(batch);
		assertEquals(10, puntosPorComida());
		hud.drawInBatch(batch);
		assertEquals(20, puntosPorComida());
		hud.drawInBatch(batch);
		assertEquals(30, puntosPorComida());
		// La barra, ya cerca de 60, baja 0.05 por cuadro: tras 400 cuadros queda en 40 o menos, x2.
		for (int i = 0; i < 400; i++) {
			hud.drawInBatch(batch);
		}
		assertEquals(20, puntosPorComida());
	}

	@Test
	public void logrosPorScoreYCombo() {
		// Totals of 201, 501 and 1001 each unlock one more score achievement and none of the later
		// ones.
		Hud.aumentarScore(201);
		verify(play).unlockAchievementItsAStar();
		verify(play, never()).unlockAchievementTakingPace();
		Hud.aumentarScore(300);
		verify(play).unlockAchievementTakingPace();
		verify(play, never()).unlockAchievementIKnowConfusion();
		Hud.aumentarScore(500);
		verify(play).unlockAchievementIKnowConfusion();

		// Zero-point meals still fill the bar. Fifteen meals and a frame do not unlock
		// FastAndForius, but the sixteenth does; fourteen more, a frame and one more then unlock
		// ICanFly.
		for (int i = 0; i < 15; i++) {
			Hud.aumentarScore(0);
		}
		hud.drawInBatch(batch);
		verify(play, never()).unlockAchievementFastAndForius();
		Hud.aumentarScore(0);
		verify(play).unlockAchievementFastAndForius();
		verify(play, never()).unlockAchievementICanFly();
		for (int i = 0; i < 14; i++) {
			Hud.aumentarScore(0);
		}
		hud.drawInBatch(batch);
		Hud.aumentarScore(0);
		verify(play).unlockAchievementICanFly();
	}
}

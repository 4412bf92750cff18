/*
 * Holds sign-in, the names of unlocked achievements and the best submitted score only in memory,
 * and writes each call to the app log; nothing leaves the process and no screen opens.
 */
package com.dortavan.goldenkey.desktop;

import com.badlogic.gdx.Gdx;
import com.dortavan.goldenkey.PlayServices;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Sustituto de Google Play Games para el escritorio: no se conecta a nada, solo guarda lo que el
 * juego le entrega (sesión, logros y mejor puntuación) y lo escribe en el log.
 */
public class PlayServicesSustituto implements PlayServices {
	private static final String TAG = "PlayGames";
	private boolean conectado = false;
	private final Set<String> logros = new LinkedHashSet<String>();
	private int mejorScore = 0;
	//--------------------------------------------------------------------------------------------------------------------
	@Override
	public boolean isSignedIn() {
		return conectado;
	}

	@Override
	public void signIn() {
		conectado = true;
		Gdx.app.log(TAG, "signIn");
	}

	@Override
	public void signOut() {
		conectado = false;
		Gdx.app.log(TAG, "signOut");
	}

	@Override
	public void rateGame() {
		Gdx.app.log(TAG, "rateGame pedido");
	}
	//--------------------------------------------------------------------------------------------------------------------
	@Override
	public void unlockAchievementFastAndForius() {
		desbloquear("FastAndForius");
	}

	@Override
	public void unlockAchievementIKnowConfusion() {
		desbloquear("IKnowConfusion");
	}

	@Override
	public void unlockAchievementItsAStar() {
		desbloquear("ItsAStar");
	}

	@Override
	public void unlockAchievementICanFly() {
		desbloquear("ICanFly");
	}

	@Override
	public void unlockAchievementTakingPace() {
		desbloquear("TakingPace");
	}

	private void desbloquear(String logro) {
		// Cada logro se guarda una sola vez.
		if (logros.add(logro)) {
			Gdx.app.log(TAG, "Logro desbloqueado: " + logro);
		}
	}
	//--------------------------------------------------------------------------------------------------------------------
	@Override
	public void submitScore(int highScore) {
		if (highScore > mejorScore) {
			mejorScore = highScore;
		}
		Gdx.app.log(TAG, "submitScore " + highScore + " (mejor " + mejorScore + ")");
	}

	@Override
	public void showAchievement() {
		Gdx.app.log(TAG, "Logros: " + logros);
	}

	@Override
	public void showScore() {
		Gdx.app.log(TAG, "Ranking: mejor " + mejorScore);
	}
}

package com.dortavan.goldenkey.pantallas.sistema;

import com.badlogic.gdx.Screen;
import com.dortavan.goldenkey.Main;

/**
 * Base de las pantallas: guarda el Main que la crea. Lo que una pantalla no escribe no hace nada;
 * hide no libera recursos, porque Game.setScreen lo llama al salir de la pantalla.
 */
public abstract class AbstractScreen implements Screen {
	protected final Main game;

	public AbstractScreen(Main game) {
		this.game = game;
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}
}

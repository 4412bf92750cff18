/*
 * Loads seven sound effects into one static array that playSound indexes by the constants below.
 * The constructor fills the array, so playSound works only after a Sonidos has been created, and
 * dispose frees every loaded sound.
 */
package com.dortavan.goldenkey.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class Sonidos {
	//--------------------------------------------------------------------------------------------------------------------
	public static final int GET = 0;
	public static final int GETSLOW = 3;
	public static final int GETFASTEST = 4;
	public static final int PLAY = 5;
	public static final int COLICION = 6;
	static Sound[] dataSonidos;
	//--------------------------------------------------------------------------------------------------------------------
	public Sonidos(){
		// Assigning a static field means a second instance replaces the array the first one
		// loaded.
		dataSonidos = new Sound[]{
				Gdx.audio.newSound(Gdx.files.internal("Sonidos/Get1.wav")),
				Gdx.audio.newSound(Gdx.files.internal("Sonidos/Get2.wav")),
				Gdx.audio.newSound(Gdx.files.internal("Sonidos/Get3.wav")),
				Gdx.audio.newSound(Gdx.files.internal("Sonidos/Get4 (Slow).wav")),
				Gdx.audio.newSound(Gdx.files.internal("Sonidos/Get5 (Fastest).wav")),
				Gdx.audio.newSound(Gdx.files.internal("Sonidos/Play Sound.wav")),
				Gdx.audio.newSound(Gdx.files.internal("Sonidos/Colicion.wav"))
		};
	}
	//--------------------------------------------------------------------------------------------------------------------
	public static void playSound(int Sonido){
		// An index outside 0 to 6 throws ArrayIndexOutOfBoundsException.
		dataSonidos[Sonido].play();
	}
	//--------------------------------------------------------------------------------------------------------------------
	public void dispose(){
		for(int i = 0; i < dataSonidos.length; i++){
			dataSonidos[i].dispose();
		}
	}
	//--------------------------------------------------------------------------------------------------------------------
}

/*
 * Holds one point of the snake's body; xBegin and yBegin keep the constructor values, because set
 * changes only x and y.
 */
package com.dortavan.goldenkey.player;

public class Coordenada {
	public float x;
	public float y;
	public float xBegin;
	public float yBegin;

	public Coordenada(float x, float y) {
		this.x = x;
		this.y = y;
		this.xBegin = x;
		this.yBegin = y;
	}

	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}
}

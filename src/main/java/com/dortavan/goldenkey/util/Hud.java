/*
 * Tracks score, coins and a decaying combo meter in static fields that any code can change through
 * aumentarScore and aumentarCoins, while a Hud instance draws them. Each drawInBatch call first
 * runs update, which eases the shown numbers toward the real ones and drains the combo bar, so
 * combo only changes as frames are drawn. Creating a Hud resets every static counter.
 */
package com.dortavan.goldenkey.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.Main;

public class Hud{
	//--------------------------------------------------------------------------------------------------------------------
	private static int score = 0;
	private static int coins = 0;
	private static float comboBar = 0;
	private static int combo = 1;
	
	private int scoreVisual = 0;
	private int coinsVisual = 0;
	private BitmapFont fuente = new BitmapFont(
			Gdx.files.internal("Fuentes/Rendered Souses/Souses25.fnt"),
			Gdx.files.internal("Fuentes/Rendered Souses/Souses25.png"), false);
	//--------------------------------------------------------------------------------------------------------------------
	public Hud(){
		score = 0;
		coins = 0;
		comboBar = 0;
		combo = 1;
	}
	//--------------------------------------------------------------------------------------------------------------------
	public void drawInBatch(SpriteBatch batch){
		update();
		fuente.setColor(.9f, .9f, .9f, 1);
		fuente.draw(batch, ""+scoreVisual, 10, Gdx.graphics.getHeight()-20);
		fuente.draw(batch, "x"+combo, 10, Gdx.graphics.getHeight()-40);
		fuente.setColor(.9f, .9f, .7f, 1);
		fuente.draw(batch, ""+coinsVisual, 10, Gdx.graphics.getHeight()-70);
	}
	//--------------------------------------------------------------------------------------------------------------------
	public void drawInShape(ShapeRenderer shapeRenderer){
		shapeRenderer.setColor(.9f, .3f, .3f, 1);
		// The width is progress within the current 20-unit combo step, so comboBar 47 at combo 3
		// draws a bar 7 wide.
		shapeRenderer.rect(10, Gdx.graphics.getHeight()-70, comboBar-(combo-1)*20, 5);
	}
	//--------------------------------------------------------------------------------------------------------------------
	private void update(){
		// This closes about half the remaining gap per frame. With score 100 and scoreVisual 0 the
		// step is (101-0)/2=50, then 75, then 88, and once a step would reach score it snaps to
		// it. A score below scoreVisual snaps down at once.
		if(scoreVisual+(score+1-scoreVisual)/2<score){
			scoreVisual+=(score+1-scoreVisual)/2;
		}else{
			scoreVisual = score;
		}
		
		if(coinsVisual+(coins+1-coinsVisual)/2<coins){
			coinsVisual+=(coins+1-coinsVisual)/2;
		}else{
			coinsVisual = coins;
		}
		
		// The bar drains only while that leaves it above zero, so it never goes negative.
		if(comboBar-.05>0){
			comboBar-=.05;
		}
		// Each full 20 of bar adds one step, so comboBar 47 gives combo 3.
		combo = (int)(1 + comboBar/20);
	}
	//--------------------------------------------------------------------------------------------------------------------
	public static void aumentarScore(int cantidad){
		// This uses combo as of the last update. Two calls with no drain between them leave
		// comboBar at 30, which gives combo 2.
		score += combo * cantidad;
		comboBar += 15;
		// The thresholds are nested, so every call above 1000 requests all three achievements
		// again.
		if(score > 200){
			Main.playServices.unlockAchievementItsAStar();
			if(score > 500){
				Main.playServices.unlockAchievementTakingPace();
				if(score > 1000){
					Main.playServices.unlockAchievementIKnowConfusion();
				}
			}
		}
		if(combo > 10){
			Main.playServices.unlockAchievementFastAndForius();
			if(combo > 20){
				Main.playServices.unlockAchievementICanFly();
			}
		}
	}
	//--------------------------------------------------------------------------------------------------------------------
	public static void aumentarCoins(int cantidad){
		coins += combo * cantidad;
	}
	//--------------------------------------------------------------------------------------------------------------------
	public static void setCoins(int cantidad){
		coins = cantidad;
	}
	//--------------------------------------------------------------------------------------------------------------------
	public static int getScore(){
		return score;
	}
	//--------------------------------------------------------------------------------------------------------------------
	public static int getCoins(){
		return coins;
	}
	//--------------------------------------------------------------------------------------------------------------------
	public void dispose(){
		fuente.dispose();
	}
	//--------------------------------------------------------------------------------------------------------------------
}

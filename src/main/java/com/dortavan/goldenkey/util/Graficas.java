package com.dortavan.goldenkey.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.dortavan.goldenkey.objetos.ObjetoVisual;

public class Graficas {
	//--------------------------------------------------------------------------------------------------------------------
	public static float velocidadDesplazamientoCamaraX = 0;
	public static float velocidadDesplazamientoCamaraY = 0;
	public static float desplazamientoCamaraX = 0;
	public static float desplazamientoCamaraY = 0;
	public static final Color colorSangre = new Color(0.6f, 0.1f, 0.1f, 1);
	//--------------------------------------------------------------------------------------------------------------------
	public static void dibujar(SpriteBatch batch, Texture textura, float posicionX, float posicionY){
		// The camera offset is added in design units before scaling, so positions and offsets
		// share the 540x960 space; texture size stretches by the same factors.
		batch.draw(textura,
					(desplazamientoCamaraX + posicionX)*Configuraciones.escalaX,
					(desplazamientoCamaraY + posicionY)*Configuraciones.escalaY,
					textura.getWidth()*Configuraciones.escalaX,
					textura.getHeight()*Configuraciones.escalaY);
	}
	//--------------------------------------------------------------------------------------------------------------------
	public static void dibujarCirculo(ShapeRenderer shapeRenderer, float posicionX, float posicionY, float radio){
		// The radius uses the mean of both scales: with escalaX 2 and escalaY 1.5, radio 10 is
		// drawn as 17.5 pixels.
		shapeRenderer.circle(	(desplazamientoCamaraX + posicionX)*Configuraciones.escalaX,
								(desplazamientoCamaraY + posicionY)*Configuraciones.escalaY,
								radio*(Configuraciones.escalaX+Configuraciones.escalaY)/2);
	}
	//--------------------------------------------------------------------------------------------------------------------
	public static void dibujarPolygon(ShapeRenderer shapeRenderer, float[] vertex){
		shapeRenderer.polygon(vertex);
	}
	//--------------------------------------------------------------------------------------------------------------------
	public static void updateRealCamara(float posX, float posY, float velX, float velY){
		// posX and posY become screen pixels here; the edge tests below use pixel bounds with a
		// scaled 100-unit margin.
		posX = (desplazamientoCamaraX + posX)*Configuraciones.escalaX;
		posY = (desplazamientoCamaraY + posY)*Configuraciones.escalaY;	/*Establezeo posiciones reales en pantalla*/
		if(posX<100*Configuraciones.escalaX	&&	velX<0){												/*Si la pocicion es menor que 100, y la velocidad es menor a 0*/
			// Keeps whichever is stronger: an object at velX -200 with camera speed 50 sets the
			// camera to 200, pushing the view along with it.
			if(velocidadDesplazamientoCamaraX < - velX){												/*y si la velocidad de la camara es menor a la velocidad invertida*/
				velocidadDesplazamientoCamaraX = - velX;												/*entonces la camara se mueve con la velocidad invertida*/
			}
		}else if(posX>(Gdx.graphics.getWidth()-100*Configuraciones.escalaX)	&&	velX>0){		/*Si la pocicion esta a menos de 100 del borde, y la velocidad es mayor a 0*/
			if(velocidadDesplazamientoCamaraX > - velX){												/*y si la velocidad de la camara es mayor a la velocidad invertida*/
				velocidadDesplazamientoCamaraX = - velX;												/*entonces la camara se mueve con la velocidad invertida*/
			}
		}else{
			// Outside the edge zones the speed is divided by 1.01 per call, so the fade follows
			// the call rate, not elapsed time.
			velocidadDesplazamientoCamaraX/=1.01f;													/*En caso de que no pase nada solo bajo la velocidad 1%*/
		}
		if(posY<100*Configuraciones.escalaY	&&	velY<0){												/*Si la pocicion es menor que 100, y la velocidad es menor a 0*/
			if(velocidadDesplazamientoCamaraY < - velY){												/*y si la velocidad de la camara es menor a la velocidad invertida*/
				velocidadDesplazamientoCamaraY = - velY;												/*entonces la camara se mueve con la velocidad invertida*/
			}
		}else if(posY>(Gdx.graphics.getHeight()-100*Configuraciones.escalaY)	&&	velY>0){		/*Si la pocicion esta a menos de 100 del borde, y la velocidad es mayor a 0*/
			if(velocidadDesplazamientoCamaraY > - velY){												/*y si la velocidad de la camara es mayor a la velocidad invertida*/
				velocidadDesplazamientoCamaraY = - velY;												/*entonces la camara se mueve con la velocidad invertida*/
			}
		}else{
			velocidadDesplazamientoCamaraY/=1.01f;													/*En caso de que no pase nada solo bajo la velocidad 1%*/
		}
		// Speed is in design units per second, since it is scaled by the frame delta.
		desplazamientoCamaraX += velocidadDesplazamientoCamaraX*Gdx.graphics.getDeltaTime();			/*La actualizo con la velocidad final*/
		desplazamientoCamaraY += velocidadDesplazamientoCamaraY*Gdx.graphics.getDeltaTime();
	}
	//--------------------------------------------------------------------------------------------------------------------
	public static boolean detenido(ObjetoVisual[] objetosVisuales){
		// Returns true for an empty array and stops at the first object not stopped.
		boolean condicion = true;
		for(int i = 0; i < objetosVisuales.length; i++){
			if(!objetosVisuales[i].detenido()){
				condicion = false;
				break;
			}
		}
		return condicion;
	}
	//--------------------------------------------------------------------------------------------------------------------
}

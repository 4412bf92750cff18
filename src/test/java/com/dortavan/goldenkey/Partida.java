package com.dortavan.goldenkey;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

/**
 * Arranca el juego sin pantalla: una HeadlessApplication vacía y mocks de GL, Graphics e Input.
 * Los cuadros se dan con render() desde el hilo del test, tocando y soltando como un jugador.
 */
public final class Partida {
	public static Main main;
	public static PlayServices play;
	static boolean tocando, recienTocado;
	static int tocX, tocY;
	public static final Set<Integer> teclas = new HashSet<Integer>();

	private Partida() {
	}

	public static Main iniciar() throws Exception {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// Las preferencias van relativas a user.home; así quedan en una carpeta temporal.
			config.preferencesDirectory = Paths.get(System.getProperty("user.home"))
					.relativize(Files.createTempDirectory("preferencias").toAbsolutePath()).toString();
			new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		GL20 gl = mock(GL20.class, withSettings().stubOnly());
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, (int) i.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
				.when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
		when(graphics.getWidth()).thenReturn(540);
		when(graphics.getHeight()).thenReturn(960);
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.graphics = graphics;
		Input input = mock(Input.class, withSettings().stubOnly());
		when(input.isTouched()).thenAnswer(i -> tocando);
		when(input.isTouched(anyInt())).thenAnswer(i -> tocando && (int) i.getArgument(0) == 0);
		when(input.justTouched()).thenAnswer(i -> recienTocado);
		when(input.getX()).thenAnswer(i -> tocX);
		when(input.getY()).thenAnswer(i -> tocY);
		when(input.getX(eq(0))).thenAnswer(i -> tocX);
		when(input.isKeyPressed(anyInt())).thenAnswer(i -> teclas.contains(i.getArgument(0)));
		Gdx.input = input;
		tocando = recienTocado = false;
		teclas.clear();

		preferencias().clear();
		preferencias().flush();
		main = new Main(play = mock(PlayServices.class));
		main.create();
		return main;
	}

	public static Preferences preferencias() {
		return Gdx.app.getPreferences("InfiniteSnakePreferences");
	}

	public static void cuadros(int cantidad) {
		for (int i = 0; i < cantidad; i++) {
			main.render();
			recienTocado = false;
		}
	}

	/** Da cuadros hasta que se muestra la pantalla, como mucho 300. */
	public static boolean hasta(Object pantalla) {
		for (int i = 0; i < 300 && main.getScreen() != pantalla; i++) {
			cuadros(1);
		}
		return main.getScreen() == pantalla;
	}

	/** Toca en unidades de diseño (y hacia arriba); la pantalla cuenta y hacia abajo. */
	public static void tocar(float x, float y) {
		recienTocado = !tocando;
		tocando = true;
		tocX = (int) x;
		tocY = (int) (960 - y);
	}

	public static void soltar() {
		tocando = false;
	}

	/** Toca un botón y lo suelta un cuadro después. */
	public static void pulsar(float x, float y) {
		tocar(x, y);
		cuadros(2);
		soltar();
		cuadros(1);
	}

	/** Lee un campo, también privado o estático (pasando la clase). */
	@SuppressWarnings("unchecked")
	public static <T> T campo(Object objeto, String nombre) throws Exception {
		Class<?> clase = objeto instanceof Class ? (Class<?>) objeto : objeto.getClass();
		while (true) {
			try {
				Field f = clase.getDeclaredField(nombre);
				f.setAccessible(true);
				return (T) f.get(objeto instanceof Class ? null : objeto);
			} catch (NoSuchFieldException e) {
				clase = clase.getSuperclass();
				if (clase == null) throw e;
			}
		}
	}
}

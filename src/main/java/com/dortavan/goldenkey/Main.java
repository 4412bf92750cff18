/*
 * Starts the game. The constructor keeps the platform services in a static field. create builds
 * the four screens once into the shared Screens holder and then opens the menu, and dispose
 * releases those same screens.
 */
package com.dortavan.goldenkey;

import com.badlogic.gdx.Game;
import com.dortavan.goldenkey.pantallas.PantallaApariencias;
import com.dortavan.goldenkey.pantallas.PantallaEndGame;
import com.dortavan.goldenkey.pantallas.PantallaJuego;
import com.dortavan.goldenkey.pantallas.PantallaMenu;
import com.dortavan.goldenkey.pantallas.sistema.Screens;
import com.dortavan.goldenkey.util.Configuraciones;

public class Main extends Game {
    public static PlayServices playServices;

    public Main(PlayServices playServices) {
        Main.playServices = playServices;
    }

    @Override
    public void create() {
        // Every screen is created up front here, so dispose below can release all four of them.
        Screens.main = this;
        Screens.menu = new PantallaMenu(this);
        Screens.juego = new PantallaJuego(this);
        Screens.endGame = new PantallaEndGame(this);
        Screens.apariencias = new PantallaApariencias(this);

        Configuraciones.AutoConfig();

        //Ir al menu principal
        setScreen(Screens.menu);
    }

    @Override
    public void dispose() {
        Screens.menu.dispose();
        Screens.juego.dispose();
        Screens.endGame.dispose();
        Screens.apariencias.dispose();
    }
}

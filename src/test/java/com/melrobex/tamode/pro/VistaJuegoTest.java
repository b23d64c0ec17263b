package com.melrobex.tamode.pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VistaJuegoTest {
    private static final int[] BOTONES = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4};
    private VistaJuego juego;

    @Before
    public void setUp() {
        juego = Robolectric.buildActivity(VistaJuego.class).setup().get();
    }

    private String texto(int id) {
        return ((TextView) juego.findViewById(id)).getText().toString();
    }

    @Test
    public void rightAnswerCountsGoodAndWrongOneCountsBadAndVibrates() {
        juego.findViewById(BOTONES[juego.positionBtn]).performClick();
        assertEquals("1", texto(R.id.txtbuenas));
        juego.findViewById(BOTONES[(juego.positionBtn + 1) % 4]).performClick();
        assertEquals("1", texto(R.id.txtmalas));
        assertEquals("1", texto(R.id.txtbuenas));
        Vibrator vibrador = (Vibrator) juego.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(100, shadowOf(vibrador).getMilliseconds());
    }

    @Test
    public void chosenLevelIsSavedAndANewQuizStartsThere() {
        assertEquals(juego.getString(R.string.nivel) + ": " + juego.getString(R.string.facil), texto(R.id.txtNivel));
        shadowOf(juego).clickMenuItem(R.id.action_search);
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        dialogo.findViewById(R.id.nivel3).performClick();
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        VistaJuego otro = Robolectric.buildActivity(VistaJuego.class).setup().get();
        assertEquals(2, otro.nivel);
        assertEquals(otro.getString(R.string.nivel) + ": " + otro.getString(R.string.dificil),
                ((TextView) otro.findViewById(R.id.txtNivel)).getText().toString());
    }

    @Test
    public void harderLevelsDrawOnlyExistingElements() {
        for (int nivel = 1; nivel <= 2; nivel++) {
            juego.nivel = nivel;
            // The draw is seeded from the clock: keep drawing until many different seeds were used.
            long inicio = System.currentTimeMillis();
            while (System.currentTimeMillis() - inicio < 700) {
                juego.llamarNivel();
            }
        }
    }

    @Test
    public void fakeSymbolsNeverEqualTheRightOne() {
        for (int i = 0; i < 118; i++) {
            for (String falso : juego.AsignarRptas(i)) {
                assertFalse(juego.elemento[i] + " " + falso, falso.equalsIgnoreCase(juego.simbolo[i]));
            }
        }
        // Gold's name has three letters: no 4th-letter candidate, so the last fake is the fallback.
        assertArrayEquals(new String[]{"Or", "Oo", "Oz"}, juego.AsignarRptas(78));
    }
}

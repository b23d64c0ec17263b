/*
 * Robolectric tests of the VistaJuego symbol quiz. txtElemento shows an element name in upper
 * case, btn1 to btn4 offer symbols, and positionBtn indexes the right button in BOTONES. Right and
 * wrong answers are counted in txtbuenas and txtmalas. Other tests cover the level picked in the
 * toolbar dialog being kept for a new instance, recreation keeping the question, every level's
 * draws, and the fake symbols AsignarRptas makes.
 */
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
    /**
     * positionBtn indexes this array, so its order must match btn1 to btn4.
     */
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
        // Tapping the marked button counts one right answer.
        juego.findViewById(BOTONES[juego.positionBtn]).performClick();
        assertEquals("1", texto(R.id.txtbuenas));
        // (positionBtn + 1) % 4 always names a different button, 3 giving 0, so this tap is wrong:
        // it counts a miss and vibrates for 100 ms.
        juego.findViewById(BOTONES[(juego.positionBtn + 1) % 4]).performClick();
        assertEquals("1", texto(R.id.txtmalas));
        assertEquals("1", texto(R.id.txtbuenas));
        Vibrator vibrador = (Vibrator) juego.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(100, shadowOf(vibrador).getMilliseconds());
    }

    @Test
    public void chosenLevelIsSavedAndANewQuizStartsThere() {
        // A new quiz starts at the easy level.
        assertEquals(juego.getString(R.string.nivel) + ": " + juego.getString(R.string.facil), texto(R.id.txtNivel));
        shadowOf(juego).clickMenuItem(R.id.action_search);
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking nivel3 and accepting, then running posted work, stores the level so a fresh
        // instance reads nivel 2 and shows it as difficult.
        dialogo.findViewById(R.id.nivel3).performClick();
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        VistaJuego otro = Robolectric.buildActivity(VistaJuego.class).setup().get();
        assertEquals(2, otro.nivel);
        assertEquals(otro.getString(R.string.nivel) + ": " + otro.getString(R.string.dificil),
                ((TextView) otro.findViewById(R.id.txtNivel)).getText().toString());
    }

    @Test
    public void rotatingKeepsTheQuestionAndItsRightButton() throws Exception {
        org.robolectric.android.controller.ActivityController<VistaJuego> pantalla =
                Robolectric.buildActivity(VistaJuego.class).setup();
        juego = pantalla.get();
        String[] antes = new String[5];
        for (int b = 0; b < 4; b++) antes[b] = texto(BOTONES[b]);
        antes[4] = texto(R.id.txtElemento);
        // A short pause moves the clock on, so a new clock-seeded draw after recreate would not
        // repeat the old one by chance.
        Thread.sleep(5);
        juego = pantalla.recreate().get();
        for (int b = 0; b < 4; b++) assertEquals(antes[b], texto(BOTONES[b]));
        assertEquals(antes[4], texto(R.id.txtElemento));
        // positionBtn must still mark the right button after recreate, so this tap leaves the miss
        // count at "0".
        juego.findViewById(BOTONES[juego.positionBtn]).performClick();
        assertEquals("0", texto(R.id.txtmalas));
    }

    @Test
    public void everyLevelDrawsExistingElementsAndOnlyTheMarkedButtonIsRight() {
        for (int nivel = 0; nivel <= 2; nivel++) {
            juego.nivel = nivel;
            // The draw is seeded from the clock: keep drawing until many different seeds were used.
            long inicio = System.currentTimeMillis();
            // About 700 ms of repeated draws per level, each followed by checks.
            while (System.currentTimeMillis() - inicio < 700) {
                juego.llamarNivel();
                String nombre = texto(R.id.txtElemento);
                int e = 0;
                while (!juego.elemento[e].toUpperCase().equals(nombre)) e++;
                java.util.Set<String> opciones = new java.util.HashSet<>();
                for (int b = 0; b < 4; b++) {
                    String t = texto(BOTONES[b]);
                    opciones.add(t);
                    // Button b must hold the right symbol exactly when b is positionBtn; the
                    // failure message shows the name and the text.
                    assertEquals(nombre + " " + t, b == juego.positionBtn, t.equals(juego.simbolo[e]));
                }
                // Levels 0 and 1 add real symbols to the made-up ones: no option is repeated.
                if (nivel < 2) assertEquals(nombre + " " + opciones, 4, opciones.size());
            }
        }
    }

    @Test
    public void fakeSymbolsNeverEqualTheRightOne() {
        for (int i = 0; i < 118; i++) {
            // For each of the 118 elements, no fake answer may equal the real symbol, even in a
            // different case.
            for (String falso : juego.AsignarRptas(i)) {
                assertFalse(juego.elemento[i] + " " + falso, falso.equalsIgnoreCase(juego.simbolo[i]));
            }
        }
        // Gold's name has three letters: no 4th-letter candidate, so the last fake is the fallback.
        assertArrayEquals(new String[]{"Or", "Oo", "Oz"}, juego.AsignarRptas(78));
    }
}

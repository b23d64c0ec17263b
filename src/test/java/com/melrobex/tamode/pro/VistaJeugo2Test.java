/*
 * Robolectric tests of the VistaJeugo2 spelling game, reading its package-visible fields
 * Auxpalabra and botones. The word gets one slot per letter in contenedor1. Tapping a letter
 * button fills a slot and disables the button, and tapping a slot gives its letter back. btnJuego1
 * places one correct letter and btnJuego2 clears the board. A spelled word shows a dialog whose
 * positive button draws a fresh board. The tests rely on buttons filling slots from the left.
 */
package com.melrobex.tamode.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VistaJeugo2Test {
    private VistaJeugo2 juego;
    private LinearLayout casillas;

    @Before
    public void setUp() {
        juego = Robolectric.buildActivity(VistaJeugo2.class).setup().get();
        casillas = (LinearLayout) juego.findViewById(R.id.contenedor1);
    }

    private String casilla(int i) {
        // A slot's letraTexto holds its letter, or an empty string while the slot is free.
        return ((TextView) casillas.getChildAt(i).findViewById(R.id.letraTexto)).getText().toString();
    }

    private void pulsarLetra(String letra) {
        // Takes the first enabled button with the letter; used buttons are disabled, so a repeated
        // letter goes to a different button each time. Throws AssertionError when none is left.
        for (Button b : juego.botones) {
            if (b.isEnabled() && b.getText().toString().equals(letra)) {
                b.performClick();
                return;
            }
        }
        throw new AssertionError("no free button holds " + letra);
    }

    @Test
    public void spellingTheWordWinsAndNextDrawsAFreshBoard() {
        String palabra = juego.Auxpalabra;
        assertEquals(palabra.length(), casillas.getChildCount());
        // Tapping the word's letters in order must fill the slots in order.
        for (int i = 0; i < palabra.length(); i++) pulsarLetra(palabra.substring(i, i + 1));
        for (int i = 0; i < palabra.length(); i++) assertEquals(palabra.substring(i, i + 1), casilla(i));
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        String simbolo = ((TextView) juego.findViewById(R.id.txtSimbolo)).getText().toString();
        // The win dialog reads "(" + symbol + ") " + word, with the symbol taken from txtSimbolo.
        assertEquals("(" + simbolo + ") " + palabra, ((TextView) dialogo.findViewById(R.id.txtFrase)).getText().toString());

        // Accepting draws a new word: one empty slot per letter, and every button enabled and
        // holding a single letter.
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(juego.Auxpalabra.length(), casillas.getChildCount());
        for (int i = 0; i < casillas.getChildCount(); i++) assertEquals("", casilla(i));
        for (Button b : juego.botones) assertTrue(b.isEnabled() && b.getText().length() == 1);
    }

    /** Taps a free button other than the first, whose letter is not lost, from the end. */
    private Button pulsarOtra(String noEsta) {
        // Scans from the last button down to index 1, leaving index 0 untouched, and skips a
        // button holding noEsta; an empty noEsta skips none, since each button holds one letter.
        for (int b = juego.botones.length - 1; b > 0; b--) {
            Button boton = juego.botones[b];
            if (boton.isEnabled() && !boton.getText().toString().equals(noEsta)) {
                boton.performClick();
                return boton;
            }
        }
        throw new AssertionError("no free button");
    }

    @Test
    public void aFullBoardTakesNoMoreTapsAndUndoReturnsTheLetterToItsButton() {
        String palabra = juego.Auxpalabra;
        // Slot 0 never gets the word's first letter, so the board never wins.
        pulsarOtra(palabra.substring(0, 1));
        // The remaining slots fill with any letters, so the board is full but wrong.
        for (int i = 1; i < palabra.length(); i++) pulsarOtra("");
        // Tapping slot 0 empties it and hands its letter back to its button.
        casillas.getChildAt(0).findViewById(R.id.letraTexto).performClick();
        // Slot 0 is filled again, still not with the first letter; llena and letra record which
        // button and letter went there.
        Button llena = pulsarOtra(palabra.substring(0, 1));
        String letra = casilla(0);
        // The board is full again: another tap does nothing, and a hint finds no empty slot.
        Button otra = pulsarOtra("");
        String suya = otra.getText().toString();
        // A hint on a full board has no empty slot to fill.
        juego.findViewById(R.id.btnJuego1).performClick();
        casillas.getChildAt(0).findViewById(R.id.letraTexto).performClick();
        // Emptying slot 0 re-enables llena with its own letter, while otra's text is unchanged by
        // the tap that found no room.
        assertTrue(llena.isEnabled());
        assertEquals(letra, llena.getText().toString());
        assertEquals(suya, otra.getText().toString());
        assertEquals("", casilla(0));
    }

    @Test
    public void everyLetterOfTheWordHasItsOwnButton() {
        String palabra = juego.Auxpalabra;
        for (int i = 0; i < palabra.length(); i++) {
            String letra = palabra.substring(i, i + 1);
            // Occurrences of the letter in the word, from the drop in length: "HIERRO" with "R"
            // gives 6 - 4 = 2.
            int enPalabra = palabra.length() - palabra.replace(letra, "").length();
            int enBotones = 0;
            for (Button b : juego.botones) if (b.getText().toString().equals(letra)) enBotones++;
            // The buttons must offer each letter at least as often as the word uses it, or the
            // word could not be spelled.
            assertTrue(letra + " in " + palabra, enBotones >= enPalabra);
        }
    }

    @Test
    public void helpFillsOneSlotRightlyAndClearEmptiesThem() {
        String palabra = juego.Auxpalabra;
        // A hint fills exactly one slot, and with the word's letter for that slot's index.
        juego.findViewById(R.id.btnJuego1).performClick();
        int llenas = 0;
        for (int i = 0; i < palabra.length(); i++) {
            if (!casilla(i).isEmpty()) {
                llenas++;
                assertEquals(palabra.substring(i, i + 1), casilla(i));
            }
        }
        assertEquals(1, llenas);

        // One letter is placed before clearing, so the clear has something to undo.
        for (Button b : juego.botones) {
            if (b.isEnabled()) {
                b.performClick();
                break;
            }
        }
        // Clearing keeps the same number of slots, empties each one and re-enables every button.
        juego.findViewById(R.id.btnJuego2).performClick();
        assertEquals(palabra.length(), casillas.getChildCount());
        for (int i = 0; i < palabra.length(); i++) assertEquals("", casilla(i));
        for (Button b : juego.botones) assertTrue(b.isEnabled());
    }
}

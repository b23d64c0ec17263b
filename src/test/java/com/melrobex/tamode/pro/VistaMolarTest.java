/*
 * Drives the molar-mass screen through Robolectric: each test types a formula into the input field
 * and reads back the parts line and the total from the screen's text views. The helpers keep view
 * lookups in one place.
 */
package com.melrobex.tamode.pro;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VistaMolarTest {
    private vistaMolar molar;

    @Before
    public void setUp() {
        // setup() takes the activity through creation and resume, so its views exist before any
        // text is written.
        molar = Robolectric.buildActivity(vistaMolar.class).setup().get();
    }

    private void escribir(String formula) {
        ((EditText) molar.findViewById(R.id.valorMolar)).setText(formula);
    }

    private String texto(int id) {
        return ((TextView) molar.findViewById(id)).getText().toString();
    }

    private double total() {
        return Double.parseDouble(texto(R.id.v));
    }

    @Test
    public void typedFormulaShowsItsPartsAndMolarMass() {
        escribir("H2O");
        // Each element and its count follows a dot, and a count of one stays implicit: H2O gives
        // ".H2.O".
        assertEquals(".H2.O", texto(R.id.t3));
        // The 1e-9 tolerance allows only floating-point noise in the summed masses.
        assertEquals(18.015, total(), 1e-9);
        escribir("NaCl");
        assertEquals(58.44, total(), 1e-9);
    }

    @Test
    public void unknownSymbolAddsNothing() {
        // Xx matches no symbol, so only H2 is listed and summed.
        escribir("H2Xx");
        assertEquals(".H2", texto(R.id.t3));
        assertEquals(2.016, total(), 1e-9);
    }

    @Test
    public void parenthesesAndAnEmptyFormulaDoNotEndTheScreen() {
        escribir("(H)");
        escribir("(H)2");
        // cortarCadena is called directly; afterwards t1 holds the symbol and t2 the count taken
        // from "(H)2".
        molar.cortarCadena();
        assertEquals("H", texto(R.id.t1));
        assertEquals("2", texto(R.id.t2));
        assertEquals(2.016, total(), 1e-9);
        escribir("");
        assertEquals("", texto(R.id.t3));
    }
}

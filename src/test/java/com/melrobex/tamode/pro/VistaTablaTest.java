/*
 * Checks that the periodic-table screen builds one grid cell per element and places each by group
 * and period, then that tapping a cell starts the element sheet. Positions are compared as
 * multiples of one cell's width, so the checks hold whatever size the cells take.
 */
package com.melrobex.tamode.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VistaTablaTest {

    @Test
    public void tableHoldsEverySymbolInPlaceAndACellOpensItsSheet() {
        VistaTabla a = Robolectric.buildActivity(VistaTabla.class).setup().get();
        GridLayout tabla = (GridLayout) a.findViewById(R.id.tabla);
        assertEquals(118, tabla.getChildCount());
        // Measure and layout are run by hand so that getLeft and getTop hold laid-out positions
        // before they are compared.
        tabla.measure(0, 0);
        tabla.layout(0, 0, tabla.getMeasuredWidth(), tabla.getMeasuredHeight());
        View h = celda(tabla, "H"), he = celda(tabla, "He"), fe = celda(tabla, "Fe"), k = celda(tabla, "K");
        View ca = celda(tabla, "Ca"), sc = celda(tabla, "Sc"), la = celda(tabla, "La"), hf = celda(tabla, "Hf");
        // Rows are also stepped by lado, so cells are taken to be square.
        int lado = h.getWidth();
        // Fe is group 8 of period 4; He closes period 1 in group 18.
        assertEquals(h.getLeft() + 7 * lado, fe.getLeft());
        assertEquals(h.getTop() + 3 * lado, fe.getTop());
        assertEquals(h.getLeft() + 17 * lado, he.getLeft());
        // Sc shares the row of K and follows Ca, so period 4 opens its transition metals at group
        // 3.
        assertEquals(k.getTop(), sc.getTop());
        assertEquals(ca.getLeft() + lado, sc.getLeft());
        // Lanthanum stands in the row below the table, hafnium under zirconium in group 4.
        assertEquals(sc.getLeft(), la.getLeft());
        // Ra is on the last main row, so a larger top puts La below the main table.
        assertTrue(la.getTop() > celda(tabla, "Ra").getTop());
        assertEquals(celda(tabla, "Ti").getLeft(), hf.getLeft());

        fe.performClick();
        // The click's intent is read back without the activity being started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(VistaElemento.class.getName(), i.getComponent().getClassName());
        assertEquals("Fe", i.getStringExtra("elemento"));
    }

    /**
     * An absent symbol fails the test at once rather than returning null.
     */
    private static View celda(GridLayout tabla, String simbolo) {
        for (int c = 0; c < tabla.getChildCount(); c++) {
            if (((TextView) tabla.getChildAt(c)).getText().toString().equals(simbolo)) return tabla.getChildAt(c);
        }
        throw new AssertionError("no cell " + simbolo);
    }
}

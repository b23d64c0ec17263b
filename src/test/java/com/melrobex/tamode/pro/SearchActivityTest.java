/*
 * Robolectric tests for SearchActivity's list of element rows, each with the symbol as title and
 * the name as subtitle. setUp takes the SearchView from the toolbar's search item. buscar types a
 * query without submitting and returns the adapter's new row count, so filtering is read back
 * synchronously. fila builds a row view straight from the adapter, so rows are read without a
 * layout pass.
 */
package com.melrobex.tamode.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity activity;
    private ListView lista;
    private SearchView buscador;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Runs work posted during setup, such as the options menu that creates the search item,
        // before its view is looked up.
        ShadowLooper.idleMainLooper();
        lista = (ListView) activity.findViewById(R.id.listView);
        // The toolbar serving as action bar carries the appcompat library's action_bar id.
        Toolbar barra = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        buscador = (SearchView) barra.getMenu().findItem(R.id.action_search).getActionView();
    }

    private String fila(int posicion, int id) {
        View v = lista.getAdapter().getView(posicion, null, lista);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private int buscar(String texto) {
        // With submit false only the query-text listener runs, and that listener is what filters
        // the list.
        buscador.setQuery(texto, false);
        return lista.getAdapter().getCount();
    }

    @Test
    public void typingNarrowsTheListAndTappingARowOpensItsSheet() {
        assertEquals(118, lista.getAdapter().getCount());
        int n = buscar("fe");
        assertTrue(n > 0);
        int fe = -1;
        for (int p = 0; p < n; p++) {
            String simbolo = fila(p, R.id.title), nombre = fila(p, R.id.subtitle);
            // Every remaining row must hold "fe" in its symbol or its name, case ignored.
            assertTrue(simbolo.toLowerCase().contains("fe") || nombre.toLowerCase().contains("fe"));
            if (simbolo.equals("Fe")) fe = p;
        }
        ListAdapter adapter = lista.getAdapter();
        // Iron's colour stays with iron at whatever row the filter puts it.
        assertEquals(R.drawable.fondo_rojo, shadowOf(adapter.getView(fe, null, lista).findViewById(R.id.title).getBackground()).getCreatedFromResId());
        // Position and id are both the filtered row index, as a tap on that row would pass them.
        lista.performItemClick(adapter.getView(fe, null, lista), fe, fe);
        Intent i = shadowOf(activity).getNextStartedActivity();
        assertEquals(VistaElemento.class.getName(), i.getComponent().getClassName());
        assertEquals("Fe", i.getStringExtra("elemento"));
    }

    @Test
    public void filterIgnoresCaseListsEachElementOnceAndKeepsOrder() {
        assertEquals(buscar("hierro"), buscar("HIERRO"));
        // "n" is in nitrogen's symbol and in its name: it is listed once.
        int n = buscar("n");
        java.util.Set<String> simbolos = new java.util.HashSet<>();
        for (int p = 0; p < n; p++) simbolos.add(fila(p, R.id.title));
        assertEquals(n, simbolos.size());
        assertTrue(simbolos.contains("N"));
        // "o" is in the names of hydrogen and helium.
        buscar("o");
        // They lead the filtered list, so matches keep the order of the full list.
        assertEquals("H", fila(0, R.id.title));
        assertEquals("He", fila(1, R.id.title));
    }

    @Test
    public void blankQueryRestoresTheListAndNoMatchEmptiesIt() {
        // A query that matches nothing leaves zero rows.
        assertEquals(0, buscar("zzz"));
        // A query of spaces only counts as blank and brings back all 118 rows.
        assertEquals(118, buscar("   "));
    }
}

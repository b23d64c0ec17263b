/*
 * Robolectric tests of the element detail screen, opened through abrir with the symbol in the
 * "elemento" extra. They check the title and symbol, the symbol's colour, the weight line, the
 * header picture chosen by atomic number, the fab animation and the web look-up for iron.
 * Hydrogen, technetium, neodymium and oganesson cover the first, last and no-fractional-weight
 * cases.
 */
package com.melrobex.tamode.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VistaElementoTest {

    private static VistaElemento abrir(String simbolo) {
        // The intent names no component; buildActivity points it at VistaElemento.
        Intent i = new Intent().putExtra("elemento", simbolo);
        return Robolectric.buildActivity(VistaElemento.class, i).setup().get();
    }

    private static String texto(VistaElemento a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ironSheetShowsNameSymbolColourAndWeight() {
        VistaElemento a = abrir("Fe");
        assertEquals("Hierro", a.getSupportActionBar().getTitle().toString());
        assertEquals("Fe", texto(a, R.id.simbolo));
        // For iron the symbol's text colour comes from R.color.rojo.
        assertEquals(a.getResources().getColor(R.color.rojo), ((TextView) a.findViewById(R.id.simbolo)).getCurrentTextColor());
        // The weight line ends with two spaces and then the weight, 55.845 for iron; what comes
        // before is not checked.
        assertTrue(texto(a, R.id.txt11).endsWith("  55.845"));
        // txt65 must be longer than the R.string.bm label alone, so some text follows that label.
        assertTrue(texto(a, R.id.txt65).length() > a.getString(R.string.bm).length());
        // The picture is picked by atomic number: iron, 26, shows ic_26.
        assertEquals(R.drawable.ic_26, shadowOf(((ImageView) a.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fabRotatesTheHeaderImage() {
        VistaElemento a = abrir("Fe");
        a.findViewById(R.id.fabBuscador).performClick();
        // Tapping the fab attaches an animation to the header image.
        assertNotNull(a.findViewById(R.id.imageView1).getAnimation());
    }

    @Test
    public void webLookUpOpensTheArticleOfTheElementsName() {
        VistaElemento a = abrir("Fe");
        shadowOf(a).clickMenuItem(R.id.menu_wi);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The web look-up Uri is the R.string.url prefix followed by the element's name.
        assertEquals(a.getString(R.string.url) + "Hierro", i.getData().toString());
    }

    @Test
    public void firstLastAndWeightlessElementsOpen() {
        assertEquals("Hidrógeno", abrir("H").getSupportActionBar().getTitle().toString());
        // Technetium's weight ends in "98", with no decimals.
        assertTrue(texto(abrir("Tc"), R.id.txt11).endsWith("  98"));
        assertEquals("Og", texto(abrir("Og"), R.id.simbolo));
    }

    @Test
    public void neodymiumShowsItsOwnPicture() {
        VistaElemento a = abrir("Nd");
        // Neodymium, 60, shows ic_60.
        assertEquals(R.drawable.ic_60, shadowOf(((ImageView) a.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
    }
}

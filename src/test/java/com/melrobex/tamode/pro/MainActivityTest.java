/*
 * Robolectric tests drive MainActivity's home screen: the 118-card element grid, the category
 * buttons that refill it, the toolbar search item and table button, the side drawer's items, and
 * the rating, about and share dialogs. Each test starts from a freshly built and set-up activity.
 * Cards are reached through card, which lays the RecyclerView out so its view holders exist.
 * Started screens are read one at a time through siguiente, and drawer items are run through
 * menuLateral without opening the drawer.
 */
package com.melrobex.tamode.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The rating dialog's accept path must open exactly this string as its Uri, and the share text
     * must end with it.
     */
    private static final String TIENDA = "https://play.google.com/store/apps/details?id=com.melrobex.tamode.pro";
    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void setUp() {
        // setup() runs create, start, post-create, resume and visible, so the grid and its adapter
        // exist before any test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    private View card(int posicion) {
        // A RecyclerView binds no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition returns null. The fixed 1080 by 1920 size
        // only binds the first screenful, so callers scroll first for late positions.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(posicion).itemView;
    }

    private static String texto(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private Intent siguiente() {
        // Each call takes the oldest started intent not yet read, so consecutive calls walk
        // through the screens in the order they were started; null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void menuLateral(int id) {
        NavigationView nav = (NavigationView) activity.findViewById(R.id.nav_view);
        // Runs the item's action through the menu, which reaches the activity's navigation
        // listener just as a tap on the drawer entry would.
        nav.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void homeGridShowsEveryElementAndItsCardOpensTheSheet() {
        // The full list holds one card per element.
        assertEquals(118, grid.getAdapter().getItemCount());
        // A one-item list gives an adapter whose count follows that list, and building the adapter
        // leaves the list at one item.
        java.util.List<com.melrobex.tamode.pro.clases.Album> una = new java.util.ArrayList<>();
        una.add(new com.melrobex.tamode.pro.clases.Album(1, "Hidrógeno", "1", "H"));
        assertEquals(1, new com.melrobex.tamode.pro.clases.AlbumsAdapter(activity, una).getItemCount());
        assertEquals(1, una.size());
        View primera = card(0);
        assertEquals("Hidrógeno", texto(primera, R.id.title));
        assertEquals("1", texto(primera, R.id.count));
        assertEquals("H", texto(primera, R.id.simbolo));
        // The card's overflow view, not the whole card, opens the detail screen with the symbol in
        // the "elemento" extra.
        primera.findViewById(R.id.overflow).performClick();
        Intent i = siguiente();
        assertEquals(VistaElemento.class.getName(), i.getComponent().getClassName());
        assertEquals("H", i.getStringExtra("elemento"));
    }

    @Test
    public void categoryButtonRefillsTheGridAndTodosRestoresIt() {
        // boton2 leaves the six elements Li to Fr; each card's count field holds the atomic number
        // as text, "3" for lithium.
        activity.findViewById(R.id.boton2).performClick();
        assertEquals(6, grid.getAdapter().getItemCount());
        View primera = card(0);
        assertEquals("Li", texto(primera, R.id.simbolo));
        assertEquals("3", texto(primera, R.id.count));
        assertEquals("Fr", texto(card(5), R.id.simbolo));
        // boton0 puts all 118 elements back.
        activity.findViewById(R.id.boton0).performClick();
        assertEquals(118, grid.getAdapter().getItemCount());
    }

    @Test
    public void everyCategoryButtonFillsTheGrid() {
        int[] botones = {R.id.boton1, R.id.boton3, R.id.boton4, R.id.boton5, R.id.boton6,
                R.id.boton7, R.id.boton8, R.id.boton9, R.id.boton10};
        // Counts and last symbols pair with botones by index; for example boton7 leaves 37 cards,
        // the last of them Rg.
        int[] cuantos = {7, 6, 7, 7, 6, 37, 11, 15, 15};
        String[] ultimos = {"Se", "Ra", "Og", "Po", "Ts", "Rg", "Lv", "Lu", "Lr"};
        for (int b = 0; b < botones.length; b++) {
            activity.findViewById(botones[b]).performClick();
            assertEquals(cuantos[b], grid.getAdapter().getItemCount());
            // Scrolling makes the next layout pass bind the holder for the last position, which a
            // 1920-pixel-high layout would otherwise leave out.
            grid.scrollToPosition(cuantos[b] - 1);
            assertEquals(ultimos[b], texto(card(cuantos[b] - 1), R.id.simbolo));
        }
    }

    @Test
    public void toolbarSearchAndTableButtonStartTheirScreens() {
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), siguiente().getComponent().getClassName());
        activity.findViewById(R.id.fabTabla).performClick();
        assertEquals(VistaTabla.class.getName(), siguiente().getComponent().getClassName());
    }

    @Test
    public void drawerItemsStartTheirScreens() {
        // Drawer items and expected screens pair by index, so reordering one array means
        // reordering the other.
        int[] items = {R.id.mennu_tabla, R.id.menu_juego, R.id.menu_MasaMolar, R.id.menu_molar,
                R.id.menu_configuracion};
        Class<?>[] pantallas = {VistaTabla.class, VistaJuego.class, VistaJeugo2.class,
                vistaMolar.class, VistaConfiguracion.class};
        for (int k = 0; k < items.length; k++) {
            menuLateral(items[k]);
            assertEquals(pantallas[k].getName(), siguiente().getComponent().getClassName());
        }
    }

    @Test
    public void fiveStarsPraiseAndAcceptOpensTheStorePage() {
        menuLateral(R.id.menu_estrella);
        // The most recent dialog is the one the menu_estrella action just showed.
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialogo.findViewById(R.id.rb_rating)).setRating(5);
        assertEquals(activity.getString(R.string.txtCinco),
                ((TextView) dialogo.findViewById(R.id.txtCalificanos)).getText().toString());
        // In this dialog the negative button is the one that opens the store page.
        dialogo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the click posted to the main looper, so the intent is recorded before it
        // is read.
        ShadowLooper.idleMainLooper();
        Intent i = siguiente();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(TIENDA, i.getData().toString());
    }

    @Test
    public void aboutButtonsOpenEachItsOwnLink() {
        menuLateral(R.id.menu_about);
        Dialog dialogo = ShadowDialog.getLatestDialog();
        Set<String> enlaces = new HashSet<>();
        // Every button must start an ACTION_VIEW intent; the set drops equal Uris, so a size of 4
        // shows that no two buttons share a target.
        for (int id : new int[]{R.id.face, R.id.inst, R.id.tui, R.id.you}) {
            dialogo.findViewById(id).performClick();
            Intent i = siguiente();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            enlaces.add(i.getData().toString());
        }
        assertEquals(4, enlaces.size());
    }

    @Test
    public void shareSendsTheMessageWithTheStoreLink() {
        menuLateral(R.id.menu_compartir);
        // Sharing goes through a chooser whose EXTRA_INTENT wraps the real plain-text ACTION_SEND.
        Intent chooser = siguiente();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT).endsWith(TIENDA));
    }

    @Test
    public void backClosesAnOpenDrawerAndKeepsTheActivity() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer count as open at once.
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back starts closing it instead of finishing; since the closing is
        // animated, the drawer still counts as open right after the call.
        activity.onBackPressed();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer slides shut: let its animation time pass, then take its last step.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // computeScroll lets the drawer's drag helper take the settle step that marks it closed.
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }
}

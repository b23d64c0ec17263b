/*
 * Shows the chemical elements as a grid of cards and lets the user narrow the grid to one category
 * at a time with a row of buttons, while a navigation drawer leads to other screens, a rating
 * dialog, an about dialog and a share sheet. onCreate builds the RecyclerView with a column count
 * chosen by orientation, attaches the adapter, then fills the grid through Inicio(). The grid's
 * state is albumList together with adapter: each category method clears that list, reads parallel
 * string arrays from resources through an Arreglos object, appends one Album per element and calls
 * notifyDataSetChanged. The rating dialog and its buttons share the ratingg field.
 */
package com.melrobex.tamode.pro;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.melrobex.tamode.pro.clases.Album;
import com.melrobex.tamode.pro.clases.AlbumsAdapter;
import com.melrobex.tamode.pro.clases.Arreglos;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * One button per category. onCreate binds boton0 to the full list and boton1 to boton10 to the
     * category methods in the order assigned there, which differs from the order declared here.
     */
    Button buttonInicio, buttonNoMetales, buttonActinidos, buttonAlcalinos, buttonTerreos, buttonNobles, buttonMetaloides,
    buttonHalogeno, buttonTransicion, buttonPostTransicion, buttonLantanidos;

    /**
     * Container that gets the fade-in animation once, when the activity is created.
     */
    LinearLayout scrollLayout;

    /**
     * Cards currently in the grid. The filter methods clear and refill this same object in place
     * and then notify the adapter, so it must stay the instance handed to the AlbumsAdapter
     * constructor.
     */
    private List<Album> albumList;
    private AlbumsAdapter adapter;
    private RecyclerView recyclerView;

    boolean estado = false;
    /**
     * Last star count picked in the rating dialog, as a whole number from 0 to 5. The dialog's
     * accept button reads it, and both dialog buttons set it back to 0.
     */
    int ratingg;

    /**
     * Setup runs in a fixed order: views are looked up, the grid gets its layout manager, spacing
     * and adapter, and only then is Inicio() called. The fill methods use recyclerView and
     * adapter, so calling one before these fields are set would throw a NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        scrollLayout = (LinearLayout) findViewById(R.id.scroll);

        buttonInicio = (Button) findViewById(R.id.boton0);
        buttonNoMetales = (Button) findViewById(R.id.boton1);
        buttonAlcalinos = (Button) findViewById(R.id.boton2);
        buttonTerreos = (Button) findViewById(R.id.boton3);
        buttonNobles = (Button) findViewById(R.id.boton4);
        buttonMetaloides = (Button) findViewById(R.id.boton5);
        buttonHalogeno = (Button) findViewById(R.id.boton6);
        buttonTransicion = (Button) findViewById(R.id.boton7);
        buttonPostTransicion = (Button) findViewById(R.id.boton8);
        buttonLantanidos = (Button) findViewById(R.id.boton9);
        buttonActinidos = (Button) findViewById(R.id.boton10);

        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        scrollLayout.startAnimation(fadeIn);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fabTabla);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(view.getContext(), VistaTabla.class);
                startActivity(i);
            }
        });


        // Grid of elements
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        albumList = new ArrayList<>();
        adapter = new AlbumsAdapter(this, albumList);

        // The column count follows the orientation when the activity is created: 3 in landscape,
        // otherwise 2. The decoration must get the same span count as the GridLayoutManager,
        // because it works out each card's column as position % spanCount.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(mLayoutManager);
            // dpToPx(2) turns the 2 dp gap into pixels for this screen. For example, at density
            // 2.0 it becomes 4 px.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(2), true));
        } else {
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(2), true));
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        recyclerView.setAdapter(adapter);

        // The screen opens with the full list of 118 elements before any button is pressed.
        Inicio();

        buttonInicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Inicio();
            }
        });

        buttonNoMetales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noMetales();
            }
        });

        buttonAlcalinos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alcalinos();
            }
        });

        buttonTerreos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                terreos();
            }
        });

        buttonNobles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nobles();
            }
        });

        buttonMetaloides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                metaloides();
            }
        });

        buttonHalogeno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                halogeno();
            }
        });

        buttonTransicion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transicion();
            }
        });

        buttonPostTransicion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                posttransicion();
            }
        });

        buttonLantanidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lantanidos();
            }
        });

        buttonActinidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actinidos();
            }
        });

        // The toggle links the toolbar's navigation icon to the drawer. syncState makes the icon
        // match whether the drawer is open at this moment.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Passing null removes the default tint, so the menu icons keep their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Back first closes an open navigation drawer. Only when the drawer is already closed does it
     * leave the activity as usual.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Only the search action is handled here: it opens SearchActivity and returns true to consume
     * the event. Any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_search) {
            Intent i = new Intent(this, SearchActivity.class);
            startActivity(i);

            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Each drawer item either starts another activity or calls one of the dialog or share methods
     * below. The inicio item does nothing beyond closing the drawer. Returning true shows the
     * tapped item as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.menu_inicio) {


        } else if (id == R.id.mennu_tabla) {
            Intent i = new Intent(this, VistaTabla.class);
            startActivity(i);

        }
        else if (id == R.id.menu_juego) {
            Intent i = new Intent(this, VistaJuego.class);
            startActivity(i);
        }
        else if (id == R.id.menu_MasaMolar) {
            Intent i = new Intent(this, VistaJeugo2.class);
            startActivity(i);
        }
        else if (id == R.id.menu_molar) {
            Intent i = new Intent(this, vistaMolar.class);
            startActivity(i);
        }
        else if (id == R.id.menu_configuracion) {
            Intent i = new Intent(this, VistaConfiguracion.class);
            startActivity(i);
        }
        else if (id == R.id.menu_estrella) {
            calificanos();
        }
        else if (id == R.id.menu_about) {

            about();
        }
        else if (id == R.id.menu_compartir) {
            Compartir();
        }

        // The drawer is closed after every item, including those that start another activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows a rating dialog. The star bar updates a message and ratingg while the user changes it,
     * and the accept button later acts on ratingg.
     */
    void calificanos() {

        View dialoglayout = getLayoutInflater().inflate(R.layout.dialo_calificanos, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        RatingBar rb_rating = (RatingBar) dialoglayout.findViewById(R.id.rb_rating);
        final TextView tv_result = (TextView) dialoglayout.findViewById(R.id.txtCalificanos);


        rb_rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates the float rating, so 3.5 stars counts as 3. The message shown
                // comes from one of three strings: zero stars, one to four stars, or five stars.
                switch ((int) rating) {
                    case 0:

                        ratingg =0;
                        tv_result.setText(getResources().getString(R.string.txtCero));
                        break;
                    case 1:
                        ratingg =1;
                        tv_result.setText(getResources().getString(R.string.txtUno));
                        break;
                    case 2:
                        ratingg =2;
                        tv_result.setText(getResources().getString(R.string.txtUno));
                        break;
                    case 3:
                        ratingg =3;
                        tv_result.setText(getResources().getString(R.string.txtUno));
                        break;
                        case 4:
                        ratingg =4;
                        tv_result.setText(getResources().getString(R.string.txtUno));
                        break;
                    case 5:
                        ratingg =5;
                        tv_result.setText(getResources().getString(R.string.txtCinco));
                        break;
                }
            }
        });

        // The button in the negative position carries the accept label. For a rating from 0 to 5
        // it opens the app's store listing, built from getPackageName(). If no app can open the
        // link, the ActivityNotFoundException is caught and nothing is shown.
        builder.setNegativeButton(getResources().getString(R.string.aceptar), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                final String appPackageName = getPackageName();
                switch (ratingg) {
                    case 0:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                        }
                        break;
                    case 1:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                        }
                        break;
                    case 2:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                        }
                        break;
                    case 3:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                        }
                        break;
                    case 4:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                        }
                        break;
                    case 5:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                        }
                        break;

                }
                // The rating is reset after it is used, so a later dialog starts from 0 rather
                // than reusing this one's value.
                dialog.cancel();
                ratingg =  0;
            }
        }).setView(dialoglayout)

                .setPositiveButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    // The cancel-labelled button only resets the stored rating. The dialog closes
                    // by itself, as it does for any AlertDialog button.
                    public void onClick(DialogInterface dialog, int id) {

                        ratingg =  0;
                    }
                });


        builder.show();
    }

    /**
     * Opens a chooser for a suggestions e-mail, filled in with one recipient, a title, a subject
     * and a body from resources. If no app can take ACTION_SEND, the user sees a short toast
     * instead of a crash.
     */
    private void enviarEmail() {

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        // The MIME type set here decides which apps the chooser can list.
        emailIntent.setType("text/html");

        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contacto@mail.example"});

        emailIntent.putExtra(android.content.Intent.EXTRA_TITLE, "Sugerencias para mejorar la app");

        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.asunto));

        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.my_text));

        try {

            startActivity(Intent.createChooser(emailIntent, "Enviar E-mail..."));

        } catch (android.content.ActivityNotFoundException ex) {

            Toast.makeText(this, "No hay ningun cliente de correo instalado.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Shows the about dialog. Each of its four image buttons opens a social profile page through
     * an ACTION_VIEW intent.
     */
    void about(){
        View dialoglayout = getLayoutInflater().inflate(R.layout.dialogo_about, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        ImageButton entry = (ImageButton)dialoglayout.findViewById(R.id.face);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://www.facebook.com/examplestudio/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);

            }
        });

        ImageButton entry4 = (ImageButton)dialoglayout.findViewById(R.id.inst);
        entry4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://www.instagram.com/examplestudio/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        ImageButton entry2 = (ImageButton)dialoglayout.findViewById(R.id.tui);
        entry2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://twitter.com/examplestudio/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        ImageButton entry3 = (ImageButton)dialoglayout.findViewById(R.id.you);
        entry3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // The back button's handler is empty because an AlertDialog button dismisses the dialog by
        // itself.
        builder.setView(dialoglayout)

                .setPositiveButton(R.string.atras, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.show();

    }


    /**
     * Rebuilds the grid with all 118 elements using category index 0. Element 1 is added with a
     * fixed number and symbol. The loop then covers indices 1 to 117 and gives each card the
     * number i+1, so index 5 becomes number 6. Both arrays need at least 118 entries, or the loop
     * throws ArrayIndexOutOfBoundsException.
     */
    private void Inicio() {

        // The fade-out only animates the old grid. The list is replaced at once, without waiting
        // for the animation to end.
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();

        Arreglos ar = new Arreglos();
        // Only the names array is passed in here. Symbols are read back through getSimbolo(),
        // whereas the category methods load a separate symbol array with setsimbolos.
        ar.setElementos(getResources().getStringArray(R.array.ArrayElementos));
        String elementos[] = ar.getElementos();
        String simbolo [] = ar.getSimbolo();

        //Hidrógeno
        Album firstAlbum = new Album(0, elementos[0], "1", "H");
        albumList.add(firstAlbum);

        for (int i = 1; i < 118; i++) {
            Album album = new Album(0, elementos[i], ""+(i+1), simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Shows 7 cards with category index 1. Like each category method below, it loads three
     * parallel resource arrays of ids, names and symbols. The first card takes a fixed symbol and
     * the loop fills the rest from index 1, so every array needs at least as many entries as the
     * loop bound.
     */
    private void noMetales() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();


        Arreglos ar = new Arreglos();
        ar.setId(getResources().getStringArray(R.array.IDNoMetales));
        ar.setElementos(getResources().getStringArray(R.array.NoMetales));
        ar.setsimbolos(getResources().getStringArray(R.array.SimNoMetales));
        String elementos[] = ar.getElementos();
        String simbolo[] = ar.getsimbolos();
        String id[] = ar.getId();

        //Hidrógeno
        Album firstAlbum = new Album(1, elementos[0], id[0], "H");
        albumList.add(firstAlbum);

        // A bound of 7 means indices 0 to 6, which gives seven cards in all.
        for (int i = 1; i < 7; i++) {
            Album album = new Album(1, elementos[i], id[i], simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * Six cards from the Alcalinos arrays, with category index 2 and a fixed first symbol.
     */
    private void alcalinos() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();

        Arreglos ar = new Arreglos();
        ar.setId(getResources().getStringArray(R.array.IDAlcalinos));
        ar.setElementos(getResources().getStringArray(R.array.Alcalinos));
        ar.setsimbolos(getResources().getStringArray(R.array.SimAlcalinos));
        String elementos[] = ar.getElementos();
        String simbolo[] = ar.getsimbolos();
        String id[] = ar.getId();

        Album firstAlbum = new Album(2, elementos[0], id[0], "Li");
        albumList.add(firstAlbum);

        for (int i = 1; i < 6; i++) {
            Album album = new Album(2, elementos[i], id[i], simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Six cards from the Terreos arrays, with category index 3.
     */
    private void terreos() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();

        Arreglos ar = new Arreglos();
        ar.setId(getResources().getStringArray(R.array.IDTerreos));
        ar.setElementos(getResources().getStringArray(R.array.Terreos));
        ar.setsimbolos(getResources().getStringArray(R.array.SimTerreos));
        String elementos[] = ar.getElementos();
        String simbolo[] = ar.getsimbolos();
        String id[] = ar.getId();

        Album firstAlbum = new Album(3, elementos[0], id[0], "Be");
        albumList.add(firstAlbum);

        for (int i = 1; i < 6; i++) {
            Album album = new Album(3, elementos[i], id[i], simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Seven cards from the Nobles arrays, with category index 4.
     */
    private void nobles() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();

        Arreglos ar = new Arreglos();
        ar.setId(getResources().getStringArray(R.array.IDNobles));
        ar.setElementos(getResources().getStringArray(R.array.Nobles));
        ar.setsimbolos(getResources().getStringArray(R.array.SimNobles));
        String elementos[] = ar.getElementos();
        String simbolo[] = ar.getsimbolos();
        String id[] = ar.getId();

        Album firstAlbum = new Album(4, elementos[0], id[0], "He");
        albumList.add(firstAlbum);

        for (int i = 1; i < 7; i++) {
            Album album = new Album(4, elementos[i], id[i], simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Seven cards from the Metaloides arrays, with category index 5.
     */
    private void metaloides() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();

        Arreglos ar = new Arreglos();
        ar.setId(getResources().getStringArray(R.array.IDMetaloides));
        ar.setElementos(getResources().getStringArray(R.array.Metaloides));
        ar.setsimbolos(getResources().getStringArray(R.array.SimMetaloides));
        String elementos[] = ar.getElementos();
        String simbolo[] = ar.getsimbolos();
        String id[] = ar.getId();

        Album firstAlbum = new Album(5, elementos[0], id[0], "B");
        albumList.add(firstAlbum);

        for (int i = 1; i < 7; i++) {
            Album album = new Album(5, elementos[i], id[i], simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * Six cards from the Halogeno arrays, with category index 6.
     */
    private void halogeno() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();

        Arreglos ar = new Arreglos();
        ar.setId(getResources().getStringArray(R.array.IDHalogeno));
        ar.setElementos(getResources().getStringArray(R.array.Halogeno));
        ar.setsimbolos(getResources().getStringArray(R.array.SimHalogeno));
        String elementos[] = ar.getElementos();
        String simbolo[] = ar.getsimbolos();
        String id[] = ar.getId();

        Album firstAlbum = new Album(6, elementos[0], id[0], "F");
        albumList.add(firstAlbum);

        for (int i = 1; i < 6; i++) {
            Album album = new Album(6, elementos[i], id[i], simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * The largest category: 37 cards with category index 7. The loop stops at index 36, so each of
     * the three Transicion arrays needs 37 entries.
     */
    private void transicion() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();

        Arreglos ar = new Arreglos();
        ar.setId(getResources().getStringArray(R.array.IDTransicion));
        ar.setElementos(getResources().getStringArray(R.array.Transicion));
        ar.setsimbolos(getResources().getStringArray(R.array.SimTransicion));
        String elementos[] = ar.getElementos();
        String simbolo[] = ar.getsimbolos();
        String id[] = ar.getId();

        Album firstAlbum = new Album(7, elementos[0], id[0], "Sc");
        albumList.add(firstAlbum);

        for (int i = 1; i < 37; i++) {
            Album album = new Album(7, elementos[i], id[i], simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Eleven cards from the PostTransicion arrays, with category index 8.
     */
    private void posttransicion() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();

        Arreglos ar = new Arreglos();
        ar.setId(getResources().getStringArray(R.array.IDPostTransicion));
        ar.setElementos(getResources().getStringArray(R.array.PostTransicion));
        ar.setsimbolos(getResources().getStringArray(R.array.SimPostTransicion));
        String elementos[] = ar.getElementos();
        String simbolo[] = ar.getsimbolos();
        String id[] = ar.getId();

        Album firstAlbum = new Album(8, elementos[0], id[0], "Al");
        albumList.add(firstAlbum);

        for (int i = 1; i < 11; i++) {
            Album album = new Album(8, elementos[i], id[i], simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Fifteen cards from the Lamtinidos arrays, with category index 9.
     */
    private void lantanidos() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();

        Arreglos ar = new Arreglos();
        ar.setId(getResources().getStringArray(R.array.IDLamtinidos));
        ar.setElementos(getResources().getStringArray(R.array.Lamtinidos));
        ar.setsimbolos(getResources().getStringArray(R.array.SimLamtinidos));
        String elementos[] = ar.getElementos();
        String simbolo[] = ar.getsimbolos();
        String id[] = ar.getId();

        Album firstAlbum = new Album(9, elementos[0], id[0], "La");
        albumList.add(firstAlbum);

        for (int i = 1; i < 15; i++) {
            Album album = new Album(9, elementos[i], id[i], simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * Fifteen cards from the Actinidos arrays, with category index 10.
     */
    private void actinidos() {
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        recyclerView.startAnimation(fadeOut);
        albumList.clear();

        Arreglos ar = new Arreglos();
        ar.setId(getResources().getStringArray(R.array.IDActinidos));
        ar.setElementos(getResources().getStringArray(R.array.Actinidos));
        ar.setsimbolos(getResources().getStringArray(R.array.SimActinidos));
        String elementos[] = ar.getElementos();
        String simbolo[] = ar.getsimbolos();
        String id[] = ar.getId();

        Album firstAlbum = new Album(10, elementos[0], id[0], "Ac");
        albumList.add(firstAlbum);

        for (int i = 1; i < 15; i++) {
            Album album = new Album(10, elementos[i], id[i], simbolo[i]);
            albumList.add(album);
        }

        adapter.notifyDataSetChanged();


    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Number of grid columns. It must equal the span count of the GridLayoutManager.
         */
        private int spanCount;
        /**
         * Gap between cards, in pixels.
         */
        private int spacing;
        /**
         * When true, the outer edges of the grid also get the full gap. When false, only the gaps
         * between cards are filled.
         */
        private boolean includeEdge;

        // Constructor
        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        /**
         * Splits the gap between neighbouring cards so that every column ends up the same width.
         * The left and right offsets of adjacent cards add up to one full spacing.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // No SpanSizeLookup is set, so each card takes one span and position modulo spanCount
            // gives its column.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Example with 2 columns and a spacing of 4: column 0 gets left 4 and right 2, and
                // column 1 gets left 2 and right 4. This gives 4 px on both outer edges and 2+2 px
                // between the columns. With 3 columns, integer division gives right offsets of 1,
                // 2 and 4 and left offsets of 4, 3 and 2, so each inner gap still sums to 4.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top gap. Every card adds a bottom gap, so rows are
                // separated once each.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, with 2 columns and a spacing of 4: column 0 gets left 0 and right
                // 2, and column 1 gets left 2 and right 0. Rows after the first get a top gap
                // instead of a bottom one.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {

        Resources r = getResources();
        // Scales by the screen's density and rounds to the nearest pixel. For example, 2 dp at
        // density 1.5 is 3 px, and at density 1.33 it is 2.66, which rounds to 3.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));

    }

    /**
     * Opens a chooser to share a plain-text message with a subject. The text is the message
     * resource followed by the app's store link.
     */
    public void Compartir() {// Comparte un mensaje
        final String appPackageName = getPackageName();
        Intent intentCompartir = new Intent(android.content.Intent.ACTION_SEND);
        intentCompartir.setType("text/plain");
        intentCompartir.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.compartirTitle));
        // The link is appended directly after the message text, with nothing inserted between
        // them.
        intentCompartir.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.compartirMnj) +
                "https://play.google.com/store/apps/details?id="+appPackageName);
        startActivity(Intent.createChooser(intentCompartir, getResources()
                .getString(R.string.compartir)));
    }

}

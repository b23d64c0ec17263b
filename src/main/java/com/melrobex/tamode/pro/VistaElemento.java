/*
 * Shows one chemical element's detail screen. onCreate binds the layout's views, turns the symbol
 * in the "elemento" extra into an index from 0 to 117, and uses that index to load the element's
 * data rows from Arreglos and to pick its title, color and drawable. colores applies the title,
 * symbol and one tint across the header views, icons and main image. mostrarDatos then writes 65
 * labelled rows from elemento into eight sections. The fields elemento and sim are the shared
 * state, so sim must be loaded before colores runs and elemento must be set before mostrarDatos
 * runs. The floating button spins the main image, and the menu item opens a link built from a
 * string resource and the action bar title.
 */
package com.melrobex.tamode.pro;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.melrobex.tamode.pro.clases.Arreglos;

/**
 * Detail screen for one chemical element, chosen by the symbol passed in the "elemento" extra. One
 * index, indice, drives both the data row array and the symbol array, so both arrays must follow the
 * same element order.
 */
public class VistaElemento extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Eight icons in the layout. colores gives each of them the element's color as a color filter,
     * so they match the symbol and the section headers.
     */
    ImageView img1,img2,img3,img4,img5,img6,img7,img8;
    /**
     * Main picture of the element. colores loads its drawable and tints it, and a tap on the
     * floating button attaches the rotation animation to it.
     */
    private ImageView imagen;
    /**
     * barra1 to barra8 are section headers and the t fields are the rows under them. A t field's
     * number is one above the elemento index it shows, so t65 shows elemento[64]. The numbers
     * missing from the t names (10, 20, 29, 37, 52, 56 and 61) are the slots taken by barra2 to
     * barra8, whose indices are 9, 19, 28, 36, 51, 55 and 60, just as barra1 takes slot 1 with
     * index 0.
     */
    TextView barra1,barra2,barra3,barra4,barra5,barra6,barra7,barra8,simbolo,
            t12,t11,t13,t14,t15,t16,t17,t18,t19,t21,t22,t23,t24,t25,t26,t27,t28,t30,
            t31,t32,t33,t34,t35,t36,t3,t2,t4,t5,t6,t7,t8,t9,t38,t39,t40,t41,t42,t43,t44,
            t45,t46,t47,t48,t49,t50,t51,t53,t54,t55,t57,t58,t59,t60,t62,t63,t64,t65;
    /**
     * elemento holds the selected element's rows, read at indices 0 to 64. sim holds the symbols
     * in the same order as indice.
     */
    String[] elemento, sim;
    /**
     * Holds the last rotation loaded by the floating button. Each tap replaces it with a newly
     * loaded animation, so no state carries over between taps.
     */
    private Animation rotacion;

    /**
     * Runs the whole setup in a fixed order: set the layout, look up every view, load the symbol
     * array, resolve the extra to an index, fill elemento and style the screen through colores,
     * then write the rows with mostrarDatos and wire the button. Each step reads fields that an
     * earlier step filled, so the steps cannot be reordered freely.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity is ready before the layout and the
        // action bar are touched.
        super.onCreate(savedInstanceState);
        // The view lookups below find views only after this layout is set. If the lookups ran
        // earlier, every findViewById would return null and the later setText and setColorFilter
        // calls would fail.
        setContentView(R.layout.activity_vista_elemento);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // getSupportActionBar returns this toolbar only after it is installed here. That is why
        // this call comes before the next line and before colores sets the title.
        setSupportActionBar(toolbar);
        // Shows the up arrow in the toolbar. onOptionsItemSelected does not match its item id, so
        // the arrow is left to the superclass there.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        // The same button anchors the Snackbar in the catch below and starts the image rotation
        // when tapped.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fabBuscador);
        // imagen is the only view that gets both a drawable and a tint from colores; the other
        // images only get a tint.
        imagen=(ImageView)findViewById(R.id.imageView1);
        // img1 to img8 get no drawable or text in this class; only their color filter changes from
        // one element to the next.
        img1=(ImageView)findViewById(R.id.img1);
        img2=(ImageView)findViewById(R.id.img2);
        img3=(ImageView)findViewById(R.id.img3);
        img4=(ImageView)findViewById(R.id.img4);
        img5=(ImageView)findViewById(R.id.img5);
        img6=(ImageView)findViewById(R.id.img6);
        img7=(ImageView)findViewById(R.id.img7);
        img8=(ImageView)findViewById(R.id.img8);


        // barra1 heads the first section. The header itself shows elemento[0], and t2 to t9 below
        // it show elemento[1] to elemento[8].
        barra1=(TextView)findViewById(R.id.barra1);
        // Large symbol text, filled from sim by colores and tinted with the same color as the
        // headers.
        simbolo=(TextView)findViewById(R.id.simbolo);
        t2=(TextView)findViewById(R.id.txt2);
        t3=(TextView)findViewById(R.id.txt3);
        t4=(TextView)findViewById(R.id.txt4);
        t5=(TextView)findViewById(R.id.txt5);
        t6=(TextView)findViewById(R.id.txt6);
        t7=(TextView)findViewById(R.id.txt7);
        t8=(TextView)findViewById(R.id.txt8);
        t9=(TextView)findViewById(R.id.txt9);

        // Second section: barra2 shows elemento[9], and t11 to t19 show elemento[10] to
        // elemento[18].
        barra2=(TextView)findViewById(R.id.barra2);
        t11=(TextView)findViewById(R.id.txt11);
        t12=(TextView)findViewById(R.id.txt12);
        t13=(TextView)findViewById(R.id.txt13);
        t14=(TextView)findViewById(R.id.txt14);
        t15=(TextView)findViewById(R.id.txt15);
        t16=(TextView)findViewById(R.id.txt16);
        t17=(TextView)findViewById(R.id.txt17);
        t18=(TextView)findViewById(R.id.txt18);
        t19=(TextView)findViewById(R.id.txt19);

        // Third section: barra3 shows elemento[19], and t21 to t28 show elemento[20] to
        // elemento[27].
        barra3=(TextView)findViewById(R.id.barra3);
        t21=(TextView)findViewById(R.id.txt21);
        t22=(TextView)findViewById(R.id.txt22);
        t23=(TextView)findViewById(R.id.txt23);
        t24=(TextView)findViewById(R.id.txt24);
        t25=(TextView)findViewById(R.id.txt25);
        t26=(TextView)findViewById(R.id.txt26);
        t27=(TextView)findViewById(R.id.txt27);
        t28=(TextView)findViewById(R.id.txt28);

        // Fourth section: barra4 shows elemento[28], and t30 to t36 show elemento[29] to
        // elemento[35].
        barra4=(TextView)findViewById(R.id.barra4);
        t30=(TextView)findViewById(R.id.txt30);
        t31=(TextView)findViewById(R.id.txt31);
        t32=(TextView)findViewById(R.id.txt32);
        t33=(TextView)findViewById(R.id.txt33);
        t34=(TextView)findViewById(R.id.txt34);
        t35=(TextView)findViewById(R.id.txt35);
        t36=(TextView)findViewById(R.id.txt36);

        // Fifth and longest section: barra5 shows elemento[36], and the fourteen views t38 to t51
        // show elemento[37] to elemento[50].
        barra5=(TextView)findViewById(R.id.barra5);
        t38=(TextView)findViewById(R.id.txt38);
        t39=(TextView)findViewById(R.id.txt39);
        t40=(TextView)findViewById(R.id.txt40);
        t41=(TextView)findViewById(R.id.txt41);
        t42=(TextView)findViewById(R.id.txt42);
        t43=(TextView)findViewById(R.id.txt43);
        t44=(TextView)findViewById(R.id.txt44);
        t45=(TextView)findViewById(R.id.txt45);
        t46=(TextView)findViewById(R.id.txt46);
        t47=(TextView)findViewById(R.id.txt47);
        t48=(TextView)findViewById(R.id.txt48);
        t49=(TextView)findViewById(R.id.txt49);
        t50=(TextView)findViewById(R.id.txt50);
        t51=(TextView)findViewById(R.id.txt51);

        // Sixth section: barra6 shows elemento[51], and t53 to t55 show elemento[52] to
        // elemento[54].
        barra6=(TextView)findViewById(R.id.barra6);
        t53=(TextView)findViewById(R.id.txt53);
        t54=(TextView)findViewById(R.id.txt54);
        t55=(TextView)findViewById(R.id.txt55);

        // Seventh section: barra7 shows elemento[55], and t57 to t60 show elemento[56] to
        // elemento[59].
        barra7=(TextView)findViewById(R.id.barra7);
        t57=(TextView)findViewById(R.id.txt57);
        t58=(TextView)findViewById(R.id.txt58);
        t59=(TextView)findViewById(R.id.txt59);
        t60=(TextView)findViewById(R.id.txt60);

        // Last section: barra8 shows elemento[60], and t62 to t65 show elemento[61] to
        // elemento[64], the highest index mostrarDatos reads.
        barra8=(TextView)findViewById(R.id.barra8);
        t62=(TextView)findViewById(R.id.txt62);
        t63=(TextView)findViewById(R.id.txt63);
        t64=(TextView)findViewById(R.id.txt64);
        t65=(TextView)findViewById(R.id.txt65);

        // One Arreglos instance serves both lookups: getSimbolo on the next line and the
        // per-element getter chosen in the second switch.
        Arreglos ar=new Arreglos();
        // sim must be loaded before the switches, because every colores call reads sim[e]. If this
        // line ran after them, that read would hit a null array, fail inside the try and skip the
        // styling.
        sim=ar.getSimbolo();

        // The extra is expected to be a chemical symbol with exact capitalization, such as "Fe".
        // getString returns null when the key is absent.
        String s=getIntent().getExtras().getString("elemento");
        // index of the element in the arrays, from its chemical symbol
        int indice=-1;
        // The try covers both switches. An exception from the symbol match, a resource lookup or
        // colores therefore lands in the catch and skips the rest of the styling. Execution then
        // continues with mostrarDatos.
        try {
            // Maps a symbol to its position in atomic-number order minus one, from "H" at 0 to
            // "Og" at 117. String switch matching is exact and case-sensitive. An unmatched symbol
            // leaves indice at -1. A null s makes the switch throw NullPointerException, and the catch
            // below handles it.
            switch (s) {
                // First entry: "H" gives index 0, which the next switch turns into ar.getH(),
                // sim[0] and ic_1.
                case "H":
                    indice = 0;
                    break;
                // Case labels in a string switch must be distinct constants, so a symbol added
                // twice will not compile. As written, each of the 118 symbols maps to a different
                // index.
                case "He":
                    indice = 1;
                    break;
                case "Li":
                    indice = 2;
                    break;
                case "Be":
                    indice = 3;
                    break;
                case "B":
                    indice = 4;
                    break;
                case "C":
                    indice = 5;
                    break;
                case "N":
                    indice = 6;
                    break;
                case "O":
                    indice = 7;
                    break;
                case "F":
                    indice = 8;
                    break;
                case "Ne":
                    indice = 9;
                    break;
                case "Na":
                    indice = 10;
                    break;
                case "Mg":
                    indice=11;
                    break;
                case "Al":
                    indice = 12;
                    break;
                case "Si":
                    indice = 13;
                    break;
                case "P":
                    indice = 14;
                    break;
                case "S":
                    indice = 15;
                    break;
                case "Cl":
                    indice = 16;
                    break;
                case "Ar":
                    indice = 17;
                    break;
                case "K":
                    indice = 18;
                    break;
                case "Ca":
                    indice = 19;
                    break;
                case "Sc":
                    indice = 20;
                    break;
                case "Ti":
                    indice = 21;
                    break;
                case "V":
                    indice = 22;
                    break;
                case "Cr":
                    indice = 23;
                    break;
                case "Mn":
                    indice = 24;
                    break;
                case "Fe":
                    indice = 25;
                    break;
                case "Co":
                    indice = 26;
                    break;
                case "Ni":
                    indice = 27;
                    break;
                case "Cu":
                    indice = 28;
                    break;
                case "Zn":
                    indice = 29;
                    break;
                case "Ga":
                    indice = 30;
                    break;
                case "Ge":
                    indice = 31;
                    break;
                case "As":
                    indice = 32;
                    break;
                case "Se":
                    indice = 33;
                    break;
                case "Br":
                    indice = 34;
                    break;
                case "Kr":
                    indice = 35;
                    break;
                case "Rb":
                    indice = 36;
                    break;
                case "Sr":
                    indice = 37;
                    break;
                // A worked case for a single-letter symbol: "Y" gives 38, which selects ar.getY(),
                // sim[38] and ic_39, with R.color.rojo.
                case "Y":
                    indice = 38;
                    break;
                case "Zr":
                    indice = 39;
                    break;
                case "Nb":
                    indice = 40;
                    break;
                case "Mo":
                    indice = 41;
                    break;
                case "Tc":
                    indice = 42;
                    break;
                case "Ru":
                    indice = 43;
                    break;
                case "Rh":
                    indice = 44;
                    break;
                case "Pd":
                    indice = 45;
                    break;
                case "Ag":
                    indice = 46;
                    break;
                case "Cd":
                    indice = 47;
                    break;
                case "In":
                    indice = 48;
                    break;
                case "Sn":
                    indice = 49;
                    break;
                case "Sb":
                    indice = 50;
                    break;
                case "Te":
                    indice = 51;
                    break;
                case "I":
                    indice = 52;
                    break;
                case "Xe":
                    indice = 53;
                    break;
                case "Cs":
                    indice = 54;
                    break;
                case "Ba":
                    indice = 55;
                    break;
                // "La" gives 56, the first index of the run that the second switch colors with
                // R.color.rosado, so the screen uses ar.getLa(), sim[56] and ic_57.
                case "La":
                    indice = 56;
                    break;
                case "Ce":
                    indice = 57;
                    break;
                case "Pr":
                    indice = 58;
                    break;
                case "Nd":
                    indice = 59;
                    break;
                case "Pm":
                    indice = 60;
                    break;
                case "Sm":
                    indice = 61;
                    break;
                case "Eu":
                    indice = 62;
                    break;
                case "Gd":
                    indice = 63;
                    break;
                case "Tb":
                    indice = 64;
                    break;
                case "Dy":
                    indice = 65;
                    break;
                case "Ho":
                    indice = 66;
                    break;
                case "Er":
                    indice = 67;
                    break;
                case "Tm":
                    indice = 68;
                    break;
                case "Yb":
                    indice = 69;
                    break;
                case "Lu":
                    indice = 70;
                    break;
                case "Hf":
                    indice = 71;
                    break;
                case "Ta":
                    indice = 72;
                    break;
                case "W":
                    indice = 73;
                    break;
                case "Re":
                    indice = 74;
                    break;
                case "Os":
                    indice = 75;
                    break;
                case "Ir":
                    indice = 76;
                    break;
                case "Pt":
                    indice = 77;
                    break;
                case "Au":
                    indice = 78;
                    break;
                case "Hg":
                    indice = 79;
                    break;
                case "Tl":
                    indice = 80;
                    break;
                case "Pb":
                    indice = 81;
                    break;
                case "Bi":
                    indice = 82;
                    break;
                case "Po":
                    indice = 83;
                    break;
                case "At":
                    indice = 84;
                    break;
                case "Rn":
                    indice = 85;
                    break;
                case "Fr":
                    indice = 86;
                    break;
                case "Ra":
                    indice = 87;
                    break;
                case "Ac":
                    indice = 88;
                    break;
                case "Th":
                    indice = 89;
                    break;
                case "Pa":
                    indice = 90;
                    break;
                case "U":
                    indice = 91;
                    break;
                case "Np":
                    indice = 92;
                    break;
                case "Pu":
                    indice = 93;
                    break;
                case "Am":
                    indice = 94;
                    break;
                case "Cm":
                    indice = 95;
                    break;
                case "Bk":
                    indice = 96;
                    break;
                case "Cf":
                    indice = 97;
                    break;
                case "Es":
                    indice = 98;
                    break;
                case "Fm":
                    indice = 99;
                    break;
                case "Md":
                    indice = 100;
                    break;
                case "No":
                    indice = 101;
                    break;
                case "Lr":
                    indice = 102;
                    break;
                case "Rf":
                    indice = 103;
                    break;
                case "Db":
                    indice = 104;
                    break;
                case "Sg":
                    indice = 105;
                    break;
                case "Bh":
                    indice = 106;
                    break;
                case "Hs":
                    indice = 107;
                    break;
                case "Mt":
                    indice = 108;
                    break;
                case "Ds":
                    indice = 109;
                    break;
                case "Rg":
                    indice = 110;
                    break;
                case "Cn":
                    indice = 111;
                    break;
                case "Nh":
                    indice = 112;
                    break;
                case "Fl":
                    indice = 113;
                    break;
                case "Mc":
                    indice = 114;
                    break;
                case "Lv":
                    indice = 115;
                    break;
                case "Ts":
                    indice = 116;
                    break;
                // Last entry: "Og" gives 117, the highest index either switch handles. sim
                // therefore needs at least 118 entries for colores to read sim[117].
                case "Og":
                    indice = 117;
                    break;
            }
            // Every case passes its own case value as the last argument of colores, so sim is read
            // at the same index that picks the Arreglos getter. For "Fe", indice is 25, so the screen
            // uses ar.getFe(), sim[25] and ic_26. Drawable numbers run one above the index. With
            // indice at -1 no case matches and elemento is not assigned here.
            switch (indice) {
                // Index 0 uses R.color.verde. Indices 5, 6, 7, 14, 15 and 33 use it as well.
                case 0:
                    elemento = ar.getH();
                    colores(getResources().getString(R.string.H), getResources().getColor(R.color.verde),
                            getResources().getDrawable(R.drawable.ic_1),0);
                    break;
                // R.color.azul is shared by indices 1, 9, 17, 35, 53, 85 and 117.
                case 1:
                    elemento = ar.getHe();
                    colores(getResources().getString(R.string.He), getResources().getColor(R.color.azul),
                            getResources().getDrawable(R.drawable.ic_2),1);
                    break;
                // R.color.anaranja is used for indices 2, 10, 18, 36, 54 and 86. R.color.anarillo
                // goes to the index just after each of them: 3, 11, 19, 37, 55 and 87.
                case 2:
                    elemento = ar.getLi();
                    colores(getResources().getString(R.string.Li), getResources().getColor(R.color.anaranja),
                            getResources().getDrawable(R.drawable.ic_3),2);
                    break;
                case 3:
                    elemento = ar.getBe();
                    colores(getResources().getString(R.string.Be), getResources().getColor(R.color.anarillo),
                            getResources().getDrawable(R.drawable.ic_4),3);
                    break;
                // R.color.verdeOscuro covers indices 4, 13, 31, 50 and 51. Indices 32 and 83 use
                // the separate R.color.verdeOscuro2.
                case 4:
                    elemento =ar.getB();
                    colores(getResources().getString(R.string.B), getResources().getColor(R.color.verdeOscuro),
                            getResources().getDrawable(R.drawable.ic_5),4);
                    break;
                case 5:
                    elemento =ar.getC();
                    colores(getResources().getString(R.string.C), getResources().getColor(R.color.verde),
                            getResources().getDrawable(R.drawable.ic_6),5);
                    break;
                case 6:
                    elemento = ar.getN();
                    colores(getResources().getString(R.string.N), getResources().getColor(R.color.verde),
                            getResources().getDrawable(R.drawable.ic_7),6);
                    break;
                case 7:
                    elemento = ar.getO();
                    colores(getResources().getString(R.string.O), getResources().getColor(R.color.verde),
                            getResources().getDrawable(R.drawable.ic_8),7);
                    break;
                // R.color.celeste covers indices 8, 16, 34, 52, 84 and 116.
                case 8:
                    elemento = ar.getF();
                    colores(getResources().getString(R.string.F), getResources().getColor(R.color.celeste),
                            getResources().getDrawable(R.drawable.ic_9),8);
                    break;
                case 9:
                    elemento = ar.getNe();
                    colores(getResources().getString(R.string.Ne), getResources().getColor(R.color.azul),
                            getResources().getDrawable(R.drawable.ic_10),9);
                    break;
                case 10:
                    elemento = ar.getNa();
                    colores(getResources().getString(R.string.Na), getResources().getColor(R.color.anaranja),
                            getResources().getDrawable(R.drawable.ic_11),10);
                    break;
                case 11:
                    elemento = ar.getMg();
                    colores(getResources().getString(R.string.Mg), getResources().getColor(R.color.anarillo),
                            getResources().getDrawable(R.drawable.ic_12),11);
                    break;
                // R.color.plomo covers indices 12, 30, 48, 49, 80, 81, 82 and 112 to 115.
                case 12:
                    elemento =ar.getAl();
                    colores(getResources().getString(R.string.Al), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_13),12);
                    break;
                case 13:
                    elemento =ar.getSi();
                    colores(getResources().getString(R.string.Si), getResources().getColor(R.color.verdeOscuro),
                            getResources().getDrawable(R.drawable.ic_14),13);
                    break;
                case 14:
                    elemento =ar.getP();
                    colores(getResources().getString(R.string.P), getResources().getColor(R.color.verde),
                            getResources().getDrawable(R.drawable.ic_15),14);
                    break;
                case 15:
                    elemento = ar.getS();
                    colores(getResources().getString(R.string.S), getResources().getColor(R.color.verde),
                            getResources().getDrawable(R.drawable.ic_16),15);
                    break;
                case 16:
                    elemento = ar.getCl();
                    colores(getResources().getString(R.string.Cl), getResources().getColor(R.color.celeste),
                            getResources().getDrawable(R.drawable.ic_17),16);
                    break;
                case 17:
                    elemento = ar.getAr();
                    colores(getResources().getString(R.string.Ar), getResources().getColor(R.color.azul),
                            getResources().getDrawable(R.drawable.ic_18),17);
                    break;
                case 18:
                    elemento =ar.getK();
                    colores(getResources().getString(R.string.K), getResources().getColor(R.color.anaranja),
                            getResources().getDrawable(R.drawable.ic_19),18);
                    break;
                case 19:
                    elemento = ar.getCa();
                    colores(getResources().getString(R.string.Ca), getResources().getColor(R.color.anarillo),
                            getResources().getDrawable(R.drawable.ic_20),19);
                    break;
                // Indices 20 to 29 all use R.color.rojo. So do the runs 38 to 47, 71 to 79 and 103
                // to 111.
                case 20:
                    elemento =ar.getSc();
                    colores(getResources().getString(R.string.Sc), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_21),20);
                    break;
                case 21:
                    elemento =ar.getTi();
                    colores(getResources().getString(R.string.Ti), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_22),21);
                    break;
                case 22:
                    elemento =ar.getV();
                    colores(getResources().getString(R.string.V), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_23),22);
                    break;
                case 23:
                    elemento = ar.getCr();
                    colores(getResources().getString(R.string.Cr), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_24),23);
                    break;
                case 24:
                    elemento = ar.getMn();
                    colores(getResources().getString(R.string.Mn), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_25),24);
                    break;
                case 25:
                    elemento = ar.getFe();
                    colores(getResources().getString(R.string.Fe), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_26),25);
                    break;
                case 26:
                    elemento = ar.getCo();
                    colores(getResources().getString(R.string.Co), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_27),26);
                    break;
                case 27:
                    elemento = ar.getNi();
                    colores(getResources().getString(R.string.Ni), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_28),27);
                    break;
                case 28:
                    elemento = ar.getCu();
                    colores(getResources().getString(R.string.Cu), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_29),28);
                    break;
                case 29:
                    elemento = ar.getZn();
                    colores(getResources().getString(R.string.Zn), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_30),29);
                    break;
                case 30:
                    elemento = ar.getGa();
                    colores(getResources().getString(R.string.Ga), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_31),30);
                    break;
                case 31:
                    elemento = ar.getGe();
                    colores(getResources().getString(R.string.Ge), getResources().getColor(R.color.verdeOscuro),
                            getResources().getDrawable(R.drawable.ic_32),31);
                    break;
                case 32:
                    elemento = ar.getAs();
                    colores(getResources().getString(R.string.As), getResources().getColor(R.color.verdeOscuro2),
                            getResources().getDrawable(R.drawable.ic_33),32);
                    break;
                case 33:
                    elemento = ar.getSe();
                    colores(getResources().getString(R.string.Se), getResources().getColor(R.color.verde),
                            getResources().getDrawable(R.drawable.ic_34),33);
                    break;
                case 34:
                    elemento = ar.getBr();
                    colores(getResources().getString(R.string.Br), getResources().getColor(R.color.celeste),
                            getResources().getDrawable(R.drawable.ic_35),34);
                    break;
                case 35:
                    elemento = ar.getKr();
                    colores(getResources().getString(R.string.Kr), getResources().getColor(R.color.azul),
                            getResources().getDrawable(R.drawable.ic_36),35);
                    break;
                case 36:
                    elemento = ar.getRb();
                    colores(getResources().getString(R.string.Rb), getResources().getColor(R.color.anaranja),
                            getResources().getDrawable(R.drawable.ic_37),36);
                    break;
                case 37:
                    elemento = ar.getSr();
                    colores(getResources().getString(R.string.Sr), getResources().getColor(R.color.anarillo),
                            getResources().getDrawable(R.drawable.ic_38),37);
                    break;
                case 38:
                    elemento = ar.getY();
                    colores(getResources().getString(R.string.Y), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_39),38);
                    break;
                case 39:
                    elemento =ar.getZr();
                    colores(getResources().getString(R.string.Zr), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_40),39);
                    break;
                case 40:
                    elemento = ar.getNb();
                    colores(getResources().getString(R.string.Nb), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_41),40);
                    break;
                case 41:
                    elemento = ar.getMo();
                    colores(getResources().getString(R.string.Mo), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_42),41);
                    break;
                case 42:
                    elemento = ar.getTc();
                    colores(getResources().getString(R.string.Tc), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_43),42);
                    break;
                case 43:
                    elemento = ar.getRu();
                    colores(getResources().getString(R.string.Ru), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_44),43);
                    break;
                case 44:
                    elemento = ar.getRh();
                    colores(getResources().getString(R.string.Rh), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_45),44);
                    break;
                case 45:
                    elemento = ar.getPd();
                    colores(getResources().getString(R.string.Pd), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_46),45);
                    break;
                case 46:
                    elemento = ar.getAg();
                    colores(getResources().getString(R.string.Ag), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_47),46);
                    break;
                case 47:
                    elemento = ar.getCd();
                    colores(getResources().getString(R.string.Cd), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_48),47);
                    break;
                case 48:
                    elemento = ar.getIn();
                    colores(getResources().getString(R.string.In), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_49),48);
                    break;
                case 49:
                    elemento = ar.getSn();
                    colores(getResources().getString(R.string.Sn), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_50),49);
                    break;
                case 50:
                    elemento = ar.getSb();
                    colores(getResources().getString(R.string.Sb), getResources().getColor(R.color.verdeOscuro),
                            getResources().getDrawable(R.drawable.ic_51),50);
                    break;
                case 51:
                    elemento = ar.getTe();
                    colores(getResources().getString(R.string.Te), getResources().getColor(R.color.verdeOscuro),
                            getResources().getDrawable(R.drawable.ic_52),51);
                    break;
                case 52:
                    elemento = ar.getI();
                    colores(getResources().getString(R.string.I), getResources().getColor(R.color.celeste),
                            getResources().getDrawable(R.drawable.ic_53),52);
                    break;
                case 53:
                    elemento= ar.getXe();
                    colores(getResources().getString(R.string.Xe), getResources().getColor(R.color.azul),
                            getResources().getDrawable(R.drawable.ic_54),53);
                    break;
                case 54:
                    elemento = ar.getCs();
                    colores(getResources().getString(R.string.Cs), getResources().getColor(R.color.anaranja),
                            getResources().getDrawable(R.drawable.ic_55),54);
                    break;
                case 55:
                    elemento = ar.getBa();
                    colores(getResources().getString(R.string.Ba), getResources().getColor(R.color.anarillo),
                            getResources().getDrawable(R.drawable.ic_56),55);
                    break;
                // Indices 56 to 70 form one unbroken run, and every case in it passes
                // R.color.rosado.
                case 56:
                    elemento = ar.getLa();
                    colores(getResources().getString(R.string.La), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_57),56);
                    break;
                case 57:
                    elemento = ar.getCe();
                    colores(getResources().getString(R.string.Ce), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_58),57);
                    break;
                case 58:
                    elemento =ar.getPr();
                    colores(getResources().getString(R.string.Pr), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_59),58);
                    break;
                case 59:
                    elemento = ar.getNd();
                    colores(getResources().getString(R.string.Nd), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_60),59);
                    break;
                case 60:
                    elemento = ar.getPm();
                    colores(getResources().getString(R.string.Pm), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_61),60);
                    break;
                case 61:
                    elemento = ar.getSm();
                    colores(getResources().getString(R.string.Sm), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_62),61);
                    break;
                case 62:
                    elemento = ar.getEu();
                    colores(getResources().getString(R.string.Eu), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_63),62);
                    break;
                case 63:
                    elemento = ar.getGd();
                    colores(getResources().getString(R.string.Gd), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_64),63);
                    break;
                case 64:
                    elemento =ar.getTb();
                    colores(getResources().getString(R.string.Tb), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_65),64);
                    break;
                case 65:
                    elemento =ar.getDy();
                    colores(getResources().getString(R.string.Dy), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_66),65);
                    break;
                case 66:
                    elemento = ar.getHo();
                    colores(getResources().getString(R.string.Ho), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_67),66);
                    break;
                case 67:
                    elemento = ar.getEr();
                    colores(getResources().getString(R.string.Er), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_68),67);
                    break;
                case 68:
                    elemento = ar.getTm();
                    colores(getResources().getString(R.string.Tm), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_69),68);
                    break;
                case 69:
                    elemento = ar.getYb();
                    colores(getResources().getString(R.string.Yb), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_70),69);
                    break;
                case 70:
                    elemento = ar.getLu();
                    colores(getResources().getString(R.string.Lu), getResources().getColor(R.color.rosado),
                            getResources().getDrawable(R.drawable.ic_71),70);
                    break;
                case 71:
                    elemento = ar.getHf();
                    colores(getResources().getString(R.string.Hf), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_72),71);
                    break;
                case 72:
                    elemento = ar.getTa();
                    colores(getResources().getString(R.string.Ta), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_73),72);
                    break;
                case 73:
                    elemento = ar.getW();
                    colores(getResources().getString(R.string.W), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_74),73);
                    break;
                case 74:
                    elemento = ar.getRe();
                    colores(getResources().getString(R.string.Re), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_75),74);
                    break;
                case 75:
                    elemento = ar.getOs();
                    colores(getResources().getString(R.string.Os), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_76),75);
                    break;
                case 76:
                    elemento = ar.getIr();
                    colores(getResources().getString(R.string.Ir), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_77),76);
                    break;
                case 77:
                    elemento = ar.getPt();
                    colores(getResources().getString(R.string.Pt), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_78),77);
                    break;
                case 78:
                    elemento = ar.getAu();
                    colores(getResources().getString(R.string.Au), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_79),78);
                    break;
                case 79:
                    elemento =ar.getHg();
                    colores(getResources().getString(R.string.Hg), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_80),79);
                    break;
                case 80:
                    elemento = ar.getTl();
                    colores(getResources().getString(R.string.Tl), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_81),80);
                    break;
                case 81:
                    elemento = ar.getPb();
                    colores(getResources().getString(R.string.Pb), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_82),81);
                    break;
                case 82:
                    elemento = ar.getBi();
                    colores(getResources().getString(R.string.Bi), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_83),82);
                    break;
                case 83:
                    elemento = ar.getPo();
                    colores(getResources().getString(R.string.Po), getResources().getColor(R.color.verdeOscuro2),
                            getResources().getDrawable(R.drawable.ic_84),83);
                    break;
                case 84:
                    elemento = ar.getAt();
                    colores(getResources().getString(R.string.At), getResources().getColor(R.color.celeste),
                            getResources().getDrawable(R.drawable.ic_85),84);
                    break;
                case 85:
                    elemento = ar.getRn();
                    colores(getResources().getString(R.string.Rn), getResources().getColor(R.color.azul),
                            getResources().getDrawable(R.drawable.ic_86),85);
                    break;
                case 86:
                    elemento =ar.getFr();
                    colores(getResources().getString(R.string.Fr), getResources().getColor(R.color.anaranja),
                            getResources().getDrawable(R.drawable.ic_87),86);
                    break;
                case 87:
                    elemento = ar.getRa();
                    colores(getResources().getString(R.string.Ra), getResources().getColor(R.color.anarillo),
                            getResources().getDrawable(R.drawable.ic_88),87);
                    break;
                // Indices 88 to 102 form a second unbroken run, and every case in it passes
                // R.color.purpura.
                case 88:
                    elemento = ar.getAc();
                    colores(getResources().getString(R.string.Ac), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_89),88);
                    break;
                case 89:
                    elemento = ar.getTh();
                    colores(getResources().getString(R.string.Th), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_90),89);
                    break;
                case 90:
                    elemento = ar.getPa();
                    colores(getResources().getString(R.string.Pa), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_91),90);
                    break;
                case 91:
                    elemento = ar.getU();
                    colores(getResources().getString(R.string.U), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_92),91);
                    break;
                case 92:
                    elemento = ar.getNp();
                    colores(getResources().getString(R.string.Np), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_93),92);
                    break;
                case 93:
                    elemento = ar.getPu();
                    colores(getResources().getString(R.string.Pu), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_94),93);
                    break;
                case 94:
                    elemento = ar.getAm();
                    colores(getResources().getString(R.string.Am), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_95),94);
                    break;
                case 95:
                    elemento = ar.getCm();
                    colores(getResources().getString(R.string.Cm), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_96),95);
                    break;
                case 96:
                    elemento = ar.getBk();
                    colores(getResources().getString(R.string.Bk), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_97),96);
                    break;
                case 97:
                    elemento =ar.getCf();
                    colores(getResources().getString(R.string.Cf), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_98),97);
                    break;
                case 98:
                    elemento = ar.getEs();
                    colores(getResources().getString(R.string.Es), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_99),98);
                    break;
                case 99:
                    elemento = ar.getFm();
                    colores(getResources().getString(R.string.Fm), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_100),99);
                    break;
                case 100:
                    elemento = ar.getMd();
                    colores(getResources().getString(R.string.Md), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_101),100);
                    break;
                case 101:
                    elemento = ar.getNo();
                    colores(getResources().getString(R.string.No), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_102),101);
                    break;
                case 102:
                    elemento = ar.getLr();
                    colores(getResources().getString(R.string.Lr), getResources().getColor(R.color.purpura),
                            getResources().getDrawable(R.drawable.ic_103),102);
                    break;
                case 103:
                    elemento = ar.getRf();
                    colores(getResources().getString(R.string.Rf), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_104),103);
                    break;
                case 104:
                    elemento = ar.getDb();
                    colores(getResources().getString(R.string.Db), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_105),104);
                    break;
                case 105:
                    elemento = ar.getSg();
                    colores(getResources().getString(R.string.Sg), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_106),105);
                    break;
                case 106:
                    elemento = ar.getBh();
                    colores(getResources().getString(R.string.Bh), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_107),106);
                    break;
                case 107:
                    elemento =ar.getHs();
                    colores(getResources().getString(R.string.Hs), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_108),107);
                    break;
                case 108:
                    elemento = ar.getMt();
                    colores(getResources().getString(R.string.Mt), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_109),108);
                    break;
                case 109:
                    elemento = ar.getDs();
                    colores(getResources().getString(R.string.Ds), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_110),109);
                    break;
                case 110:
                    elemento = ar.getRg();
                    colores(getResources().getString(R.string.Rg), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_111),110);
                    break;
                case 111:
                    elemento = ar.getCn();
                    colores(getResources().getString(R.string.Cn), getResources().getColor(R.color.rojo),
                            getResources().getDrawable(R.drawable.ic_112),111);
                    break;
                // Indices 112 to 115 go back to R.color.plomo. The last two cases then use celeste
                // and azul.
                case 112:
                    elemento = ar.getNh();
                    colores(getResources().getString(R.string.Nh), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_113),112);
                    break;
                case 113:
                    elemento = ar.getFl();
                    colores(getResources().getString(R.string.Fl), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_114),113);
                    break;
                case 114:
                    elemento = ar.getMc();
                    colores(getResources().getString(R.string.Mc), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_115),114);
                    break;
                case 115:
                    elemento = ar.getLv();
                    colores(getResources().getString(R.string.Lv), getResources().getColor(R.color.plomo),
                            getResources().getDrawable(R.drawable.ic_116),115);
                    break;
                case 116:
                    elemento = ar.getTs();
                    colores(getResources().getString(R.string.Ts), getResources().getColor(R.color.celeste),
                            getResources().getDrawable(R.drawable.ic_117),116);
                    break;
                // Last case: index 117 with ic_118. An indice outside 0 to 117 reaches no case, so
                // colores is not called and the title, symbol and tints keep whatever the layout
                // gave them.
                case 117:
                    elemento = ar.getOg();
                    colores(getResources().getString(R.string.Og), getResources().getColor(R.color.azul),
                            getResources().getDrawable(R.drawable.ic_118),117);
                    break;
            }
        }catch (Exception e){
            // Shown for any exception caught from the try. The action gets a null listener, which
            // the support Snackbar treats as no action, so only the fixed message appears, for the
            // long duration.
            Snackbar.make(fab, "Aun falta programas :v", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        }
        // Runs outside the try and after both switches, because it reads elemento at indices 0 to
        // 64 as the second switch left it.
        mostrarDatos();

        // The listener is set last. It touches only imagen and rotacion, and imagen was found
        // earlier in this method.
        fab.setOnClickListener(new View.OnClickListener() {
            // Called on each tap of the floating button, with the tapped view as the argument; the
            // body does not use that argument.
            @Override
            public void onClick(View view) {
                // Loads a new Animation object from R.anim.rotate on every tap, using the
                // application as the context.
                rotacion=AnimationUtils.loadAnimation(getApplication(),R.anim.rotate);
                // Replaces whatever animation imagen held with the rotation just loaded.
                imagen.setAnimation(rotacion);
            }
        });
    }

    /**
     * Inflates the menu that holds menu_wi, the only item this class handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_vista_elemento, menu);
        // Returning true lets the menu be shown.
        return true;
    }

    /**
     * Routes menu taps. Only menu_wi gets custom handling, and it depends on the title that
     * colores set during onCreate.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The link is built only for menu_wi. Any other id falls through to the superclass call at
        // the end.
        if (id == R.id.menu_wi) {
            // The link is the R.string.url text with the current action bar title appended as it
            // stands. For a url string U and a title T, the result is U followed by T, so whatever
            // the toolbar shows decides which page opens.
            Uri webpage = Uri.parse(getResources().getString(R.string.url)+getSupportActionBar().getTitle());
            // ACTION_VIEW lets the system choose an app that can display this URI. If no app can,
            // startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
            // Returning true marks the item as handled, so it is not passed on.
            return true;
        }

        // Every other item, including the up arrow enabled in onCreate, gets the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Applies one element's look: t is the title, colores a resolved color int from getColor, img
     * the element's drawable and e the index into sim. The method and its color parameter share
     * the name colores; inside the body the name means the int.
     */
    void colores(String t, int colores, Drawable img,int e){
        // This title is also the text that onOptionsItemSelected appends to the web link.
        getSupportActionBar().setTitle(t);
        // sim must already be loaded and must hold index e. onCreate loads it before any call
        // reaches here.
        simbolo.setText(sim[e]);
        // The same int colors the symbol text, the eight headers, the eight icons and the main
        // image.
        simbolo.setTextColor(colores);
        // The drawable is set here and tinted at the end of this method, so each element's picture
        // takes the same color as its text.
        imagen.setImageDrawable(img);

        // All eight headers share the element's color, while the t rows keep their color from the
        // layout.
        barra1.setTextColor(colores);
        barra2.setTextColor(colores);
        barra3.setTextColor(colores);
        barra4.setTextColor(colores);
        barra5.setTextColor(colores);
        barra6.setTextColor(colores);
        barra7.setTextColor(colores);
        barra8.setTextColor(colores);

        // setColorFilter with a plain color int applies it in SRC_ATOP mode, so each icon's
        // visible pixels take the element's color.
        img1.setColorFilter(colores);
        img2.setColorFilter(colores);
        img3.setColorFilter(colores);
        img4.setColorFilter(colores);
        img5.setColorFilter(colores);
        img6.setColorFilter(colores);
        img7.setColorFilter(colores);
        img8.setColorFilter(colores);
        // Tints the drawable set above in the same way, covering its visible pixels with the
        // element's color.
        imagen.setColorFilter(colores);
    }
    /**
     * Writes 65 rows from elemento into eight sections, so elemento must be set and hold at least
     * 65 entries. Labels come from string resources named a to z, then aa to az, then ba to bm,
     * one per index in that order. Index 0 pairs with a, index 26 with aa and index 64 with bm.
     */
    void mostrarDatos(){
        // Headers start with a newline, which puts a line break above the text, and join the label
        // and the value with nothing between them. A label L and a value V show as a line break
        // followed by LV.
        barra1.setText("\n"+ getResources().getString(R.string.a) +elemento[0]);
        // Only the label goes through Html.fromHtml, so markup in the b resource is parsed while
        // elemento[1] is appended after two spaces as plain text.
        t2.setText(Html.fromHtml(getResources().getString(R.string.b))+""+"  "+elemento[1]);
        // Normal rows follow one pattern: label, an empty string, two spaces, value. The empty
        // string adds nothing, so the visible gap is the two spaces.
        t3.setText( getResources().getString(R.string.c) +""+"  "+elemento[2]);
        t4.setText( getResources().getString(R.string.d) +""+"  "+elemento[3]);
        t5.setText( getResources().getString(R.string.e) +""+"  "+elemento[4]);
        t6.setText( getResources().getString(R.string.f) +""+"  "+elemento[5]);
        t7.setText( getResources().getString(R.string.g) +""+"  "+elemento[6]);
        t8.setText( getResources().getString(R.string.h) +""+"  "+elemento[7]);
        t9.setText( getResources().getString(R.string.i) +""+"  "+elemento[8]);

        // Section headers sit at indices 0, 9, 19, 28, 36, 51, 55 and 60. That gives sections of
        // 9, 10, 9, 8, 15, 4, 5 and 5 entries, 65 in total.
        barra2.setText("\n"+ getResources().getString(R.string.j) +elemento[9]);
        t11.setText( getResources().getString(R.string.k) +""+"  "+elemento[10]);
        t12.setText( getResources().getString(R.string.l) +""+"  "+elemento[11]);
        t13.setText( getResources().getString(R.string.m) +""+"  "+elemento[12]);
        t14.setText( getResources().getString(R.string.n) +""+"  "+elemento[13]);
        // Here the whole line, value included, goes through Html.fromHtml. Markup inside
        // elemento[14] is parsed as well, and the styled result is what setText receives.
        t15.setText(Html.fromHtml( getResources().getString(R.string.o) +""+"  "+elemento[14]));
        t16.setText( getResources().getString(R.string.p) +""+"  "+elemento[15]);
        t17.setText( getResources().getString(R.string.q) +""+"  "+elemento[16]);
        t18.setText( getResources().getString(R.string.r) +""+"  "+elemento[17]);
        t19.setText( getResources().getString(R.string.s) +""+"  "+elemento[18]);

        // Third header, at index 19. Its rows run to index 27, with the labels u to ab.
        barra3.setText("\n"+ getResources().getString(R.string.t) +elemento[19]);
        t21.setText( getResources().getString(R.string.u) +""+"  "+elemento[20]);
        t22.setText( getResources().getString(R.string.v) +""+"  "+elemento[21]);
        t23.setText( getResources().getString(R.string.w) +""+"  "+elemento[22]);
        t24.setText( getResources().getString(R.string.x) +""+"  "+elemento[23]);
        t25.setText( getResources().getString(R.string.y) +""+"  "+elemento[24]);
        t26.setText( getResources().getString(R.string.z) +""+"  "+elemento[25]);
        t27.setText( getResources().getString(R.string.aa) +""+"  "+elemento[26]);
        t28.setText( getResources().getString(R.string.ab) +""+"  "+elemento[27]);


        // Fourth header, at index 28. Its rows run to index 35, with the labels ad to aj.
        barra4.setText("\n"+ getResources().getString(R.string.ac) +elemento[28]);
        t30.setText( getResources().getString(R.string.ad) +""+"  "+elemento[29]);
        // This row joins label and value directly, without the two spaces the other rows add.
        t31.setText( getResources().getString(R.string.ae) +elemento[30]);
        t32.setText( getResources().getString(R.string.af) +""+"  "+elemento[31]);
        t33.setText( getResources().getString(R.string.ag) +""+"  "+elemento[32]);
        t34.setText( getResources().getString(R.string.ah) +""+"  "+elemento[33]);
        t35.setText( getResources().getString(R.string.ai) +""+"  "+elemento[34]);
        t36.setText( getResources().getString(R.string.aj) +""+"  "+elemento[35]);

        // Fifth header, at index 36. Its fourteen rows, elemento[37] to elemento[50], make the
        // longest section.
        barra5.setText("\n"+ getResources().getString(R.string.ak) +elemento[36]);
        t38.setText( getResources().getString(R.string.al) +""+"  "+elemento[37]);
        t39.setText( getResources().getString(R.string.am) +""+"  "+elemento[38]);
        t40.setText( getResources().getString(R.string.an) +""+"  "+elemento[39]);
        t41.setText( getResources().getString(R.string.ao) +""+"  "+elemento[40]);
        t42.setText( getResources().getString(R.string.ap) +""+"  "+elemento[41]);
        t43.setText( getResources().getString(R.string.aq) +""+"  "+elemento[42]);
        t44.setText( getResources().getString(R.string.ar) +""+"  "+elemento[43]);
        t45.setText( getResources().getString(R.string.as) +""+"  "+elemento[44]);
        t46.setText( getResources().getString(R.string.at) +""+"  "+elemento[45]);
        t47.setText( getResources().getString(R.string.au) +""+"  "+elemento[46]);
        t48.setText( getResources().getString(R.string.av) +""+"  "+elemento[47]);
        t49.setText( getResources().getString(R.string.aw) +""+"  "+elemento[48]);
        t50.setText( getResources().getString(R.string.ax) +""+"  "+elemento[49]);
        t51.setText( getResources().getString(R.string.ay) +""+"  "+elemento[50]);

        // Sixth header, at index 51, followed by three rows with the labels ba to bc.
        barra6.setText("\n"+ getResources().getString(R.string.az) +elemento[51]);
        t53.setText( getResources().getString(R.string.ba) +""+"  "+elemento[52]);
        t54.setText( getResources().getString(R.string.bb) +""+"  "+elemento[53]);
        t55.setText( getResources().getString(R.string.bc) +""+"  "+elemento[54]);

        // Seventh header, at index 55, followed by four rows with the labels be to bh.
        barra7.setText("\n"+ getResources().getString(R.string.bd) +elemento[55]);
        t57.setText( getResources().getString(R.string.be) +""+"  "+elemento[56]);
        t58.setText( getResources().getString(R.string.bf) +""+"  "+elemento[57]);
        t59.setText( getResources().getString(R.string.bg) +""+"  "+elemento[58]);
        t60.setText( getResources().getString(R.string.bh) +""+"  "+elemento[59]);

        // Last header, at index 60. The four rows after it end at elemento[64].
        barra8.setText("\n"+ getResources().getString(R.string.bi) +elemento[60]);
        t62.setText( getResources().getString(R.string.bj) +""+"  "+elemento[61]);
        t63.setText( getResources().getString(R.string.bk) +""+"  "+elemento[62]);
        t64.setText( getResources().getString(R.string.bl) +""+"  "+elemento[63]);
        // Highest index read. An elemento with fewer than 65 entries makes Java throw
        // ArrayIndexOutOfBoundsException here or at an earlier row.
        t65.setText( getResources().getString(R.string.bm) +""+"  "+elemento[64]);
    }
}

/*
 * Runs a letter-arrangement game. A random entry from a string-array resource is picked, its
 * symbol is shown, and its uppercased name becomes the target word. play builds one empty slot per
 * letter and writes the word's letters onto the fourteen letter buttons, and rellenar fills the
 * remaining buttons with random A–Z letters. Tapping a button moves its letter into the first
 * empty slot, and tapping a filled slot sends the letter back through botonOrigen. After each
 * move, gano rebuilds the guess and shows the win dialog on a match, while Auxpalabra and activo
 * are shared by every handler.
 */
package com.melrobex.tamode.pro;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrobex.tamode.pro.clases.Arreglos;
import com.melrobex.tamode.pro.clases.NumeroAleatorios;

import java.util.Random;

public class VistaJeugo2 extends AppCompatActivity {

    /**
     * Letter slots of the current word, where index i holds letter i. The array is sized 14 to
     * match the button count, and only the first word-length entries are set.
     */
    TextView[] Textos;
    TextView letra,simboloTxt;
    ImageButton btnAyuda,btnLimpiar;
    Random aleatorio;
    String[] elemento,simbolo;
    LinearLayout contenedorLetra,layout;
    Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btn12,btn13,btn14;
    // botonOrigen holds, per letter slot, the button whose letter was placed there
    Button[] botones,botonOrigen;
    /**
     * Button taps are accepted only while this is true; it turns false once every slot is
     * filled and back to true when any slot is emptied.
     */
    boolean activo =true;

    /**
     * posLetra is the slot filled most recently, used to record which button fed it in botonOrigen.
     */
    int auxbtn=0, posLetra=0;
    /**
     * The uppercased target word. Every handler reads its length as the slot count, and it is
     * blanked only just before a new word is generated.
     */
    String Auxpalabra="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_jeugo2);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        simboloTxt =(TextView) findViewById(R.id.txtSimbolo);

        btnAyuda = (ImageButton)findViewById(R.id.btnJuego1);
        btnLimpiar = (ImageButton)findViewById(R.id.btnJuego2);
        btn1 = (Button) findViewById(R.id.btnLetra1);
        btn2 = (Button) findViewById(R.id.btnLetra2);
        btn3 = (Button) findViewById(R.id.btnLetra3);
        btn4 = (Button) findViewById(R.id.btnLetra4);
        btn5 = (Button) findViewById(R.id.btnLetra5);
        btn6 = (Button) findViewById(R.id.btnLetra6);
        btn7 = (Button) findViewById(R.id.btnLetra7);
        btn8 = (Button) findViewById(R.id.btnLetra8);
        btn9 = (Button) findViewById(R.id.btnLetra9);
        btn10 = (Button) findViewById(R.id.btnLetra10);
        btn11 = (Button) findViewById(R.id.btnLetra11);
        btn12 = (Button) findViewById(R.id.btnLetra12);
        btn13 = (Button) findViewById(R.id.btnLetra13);
        btn14 = (Button) findViewById(R.id.btnLetra14);

        // Index k here is the layout's button k+1. play places letters by this index, and each
        // button listener passes it to accionBtn.
        botones = new Button[]{btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btn12,btn13,btn14};

////////////////////////////////////////////////ACCIONES DE BOTONERA/////////////////////////////////////////////////////
        btnAyuda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation zoom = AnimationUtils.loadAnimation(getApplication(), R.anim.zoom);
                btnAyuda.startAnimation(zoom);
                btnAyuda();
            }
        });

        btnLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation zoom = AnimationUtils.loadAnimation(getApplication(), R.anim.zoom);
                btnLimpiar.startAnimation(zoom);
                btnlimpiar();
            }
        });

        // Runs last, after botones is built, because play writes letters into those buttons.
        generarPalabra();
    }

/////////////////////////////////////GENERAR PALABRA//////////////////////////////////////////////
    void generarPalabra(){
        Arreglos arr = new Arreglos();
        // Arreglos is given the raw resource array and returns separate name and symbol arrays,
        // which are read below by the same index.
        arr.setElementos(getResources().getStringArray(R.array.ArrayElementos));
        elemento = arr.getElementos();
        simbolo = arr.getSimbolo();

        aleatorio = new Random(System.currentTimeMillis());
        // The index ranges from 0 to 117, so both arrays from Arreglos need at least 118 entries.
        int elementoAlea = aleatorio.nextInt(118);

        simboloTxt.setText(simbolo[elementoAlea]);

        // Uppercased so the letters match the A–Z filler letters on the buttons, though gano still
        // compares ignoring case.
        String palabra = elemento[elementoAlea].toUpperCase();
        Auxpalabra=palabra;
        play(palabra);
    }

///////////////////////////////////////JUGO/////////////////////////////////////////////////////
    void play(String palabra) {
        try {
            // Fresh arrays are made on every call, so slot links from a previous board are
            // dropped. With 14 entries, only words of up to 14 letters fit.
            Textos = new TextView[14];
            botonOrigen = new Button[14];
            layout = (LinearLayout) findViewById(R.id.contenedor1);
            // Supplies button indices between 0 and 13 for placing the word's letters.
            NumeroAleatorios na = new NumeroAleatorios(0, 13);
            for (int i = 0; i < palabra.length(); i++) {
                // Each letter gets its own inflated item_button view, and the TextView inside it
                // becomes the slot.
                contenedorLetra = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_button, null);

                letra = (TextView) contenedorLetra.findViewById(R.id.letraTexto);
                Textos[i] = letra;

                Textos[i].setText("");
                // Slots start empty and disabled, and they are enabled only while holding a
                // letter, so tapping an empty slot does nothing.
                Textos[i].setEnabled(false);
                contenedorLetra.setTag(i);

                botones[na.generar()].setText(palabra.substring(i, (i + 1)));
                final int finalI = i;
                Textos[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The letter is read before the slot is cleared, so it can be handed back
                        // to its source button.
                        String aux = String.valueOf(Textos[finalI].getText());

                        Textos[finalI].setText("");
                        Textos[finalI].setEnabled(false);

                        // botonOrigen[finalI] was set when this slot was filled, so the same
                        // button is re-enabled and gets its letter back.
                        botonOrigen[finalI].setText(aux);
                        botonOrigen[finalI].setBackground(getResources().getDrawable(R.drawable.ic_sombra));
                        botonOrigen[finalI].setEnabled(true);

                    // A slot is now empty again, so button taps are accepted once more.
                    activo = true;
                    }
                });
                layout.addView(contenedorLetra);
            }
        // Runs after the word's letters are placed, since it only fills buttons that are still
        // blank.
        rellenar();

            // opciones del boton

            botones[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(0, Auxpalabra.length());
                    }
                }
            });
            botones[1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(1, Auxpalabra.length());
                    }
                }
            });
            botones[2].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(2, Auxpalabra.length());
                    }
                }
            });
            botones[3].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(3, Auxpalabra.length());
                    }
                }
            });
            botones[4].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(4, Auxpalabra.length());
                    }
                }
            });
            botones[5].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(5, Auxpalabra.length());
                    }
                }
            });
            botones[6].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(6, Auxpalabra.length());
                    }
                }
            });
            botones[7].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(7, Auxpalabra.length());
                    }
                }
            });
            botones[8].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(8, Auxpalabra.length());
                    }
                }
            });
            botones[9].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(9, Auxpalabra.length());
                    }
                }
            });
            botones[10].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(10, Auxpalabra.length());
                    }
                }
            });
            botones[11].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(11, Auxpalabra.length());
                    }
                }
            });
            botones[12].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(12, Auxpalabra.length());
                    }
                }
            });
            botones[13].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activo) {
                        accionBtn(13, Auxpalabra.length());
                    }
                }
            });

        }catch (Exception e){
            // Any exception while building the board is only printed, so the board may be left
            // partly built.
            System.out.println("Error en el for"+e.getMessage());
        }

    }

////////////////////////////////BOTON AYUDA/////////////////////////////////////
    void btnAyuda(){
        // Picks a random slot position, and only that one position is tried per tap. If its slot
        // is already filled or no button shows its letter, nothing is placed.
        NumeroAleatorios na = new NumeroAleatorios(0, Auxpalabra.length());
        int n=na.generar();

        try {
            for (int i=0;i<botones.length;i++) {
                // A button matches when it shows the letter at position n and slot n is still
                // empty. For example, with the word NEON and n=2, the first button reading O is
                // moved into slot 2.
                if (botones[i].getText().equals(Auxpalabra.substring((n), (n + 1))) && Textos[n].length() ==0) {

                    Textos[n].setText(Auxpalabra.substring((n), (n + 1)));
                    Textos[n].setEnabled(true);
                    botones[i].setEnabled(false);
                    botones[i].setText("");
                    posLetra=n;

                    // Linking the slot to its button lets a tap on the slot return this letter,
                    // exactly as for letters the player placed.
                    botonOrigen[posLetra] = botones[i];
                    break;
                }
            }
            // Runs after every help attempt, even when nothing moved, so a hint that fills the
            // last slot can finish the word.
            gano(Auxpalabra.length());
        }catch (Exception e){

        }

    }

////////////////////////////////BOTONERA/////////////////////////////////////
    void accionBtn(int btn,int n){

        auxbtn++;
        Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom);
        botones[btn].startAnimation(zoom);
        // Gives the tapped button the shaded background, which is also what returning a letter and
        // clearing restore.
        botones[btn].setBackground(getResources().getDrawable(R.drawable.ic_sombra));

        // Fills the first empty slot from the left. For example, with a word of length 4 and slots
        // 0 and 1 filled, the letter goes to slot 2. The last-slot branch also clears activo,
        // though gano recomputes it right after.
        for(int i=0;i<n;i++){
            if(Textos[i].getText().length() ==0){
                if (i == Auxpalabra.length()-1){
                    activo = false;
                    Textos[i].setText(botones[btn].getText());
                    Textos[i].setEnabled(true);
                    botones[btn].setEnabled(false);
                    botones[btn].setText("");
                    posLetra=i;
                }else{
                    Textos[i].setText(botones[btn].getText());
                    Textos[i].setEnabled(true);
                    botones[btn].setEnabled(false);
                    botones[btn].setText("");
                    posLetra=i;
                }
                break;
            }
        }
        // Records which button fed the slot, so tapping that slot later can return the letter to
        // it.
        botonOrigen[posLetra] = botones[btn];
        gano(n);
    }

///////////////////////////////METODO GANO////////////////////////////////////
    void gano(int n){
        // Concatenates the slot texts, and empty slots add nothing, so l's length equals the
        // number of filled slots.
        String l="";
        for(int i=0;i<n;i++){
            l=l+Textos[i].getText();
        }
        // Every slot holds one letter, so a guess as long as the word means a full board.
        activo = l.length() < n;
        // Only a complete, correctly ordered guess matches the word, so a full board in the wrong
        // order stays on screen with taps blocked until a slot is emptied.
        if(l.equalsIgnoreCase(Auxpalabra)){
            PopupGano(l);
        }
    }

///////////////////////////////RELLENAR BOTON////////////////////////////////////
    void rellenar(){
        for(int i=0;i<botones.length;i++){
            // Adding 65 to a value from 0 to 25 gives a code from 65 to 90, the ASCII range of
            // A–Z. For example, a random value of 0.5 gives 13+65 = 78, which is 'N'.
            int resultado = (int)(Math.random()*26+65);
            char letra = (char) resultado;
            // Only blank buttons are filled, so the word's letters written by play stay in place.
            if(botones[i].getText().length()==0){
                botones[i].setText(""+letra);
            }
        }
    }

/////////////////LIMPIAR BOTON
    void btnlimpiar(){
        try {
            // Removes every slot view before play inflates new ones for the same word, and play
            // also reallocates Textos and botonOrigen.
            layout.removeAllViews();
            for (int i = 0; i < botones.length; i++) {
                botones[i].setEnabled(true);
                // Buttons are blanked and enabled so play and rellenar write every letter afresh,
                // which reshuffles letter positions for the same word.
                botones[i].setText("");
                botones[i].setBackground(getResources().getDrawable(R.drawable.ic_sombra));
            }
            activo=true;
            play(Auxpalabra);
        }catch (Exception e){

        }
    }

    /////////////////METODO POPUP GANO
    void PopupGano(String palabra){
        // Builds the win dialog from layout_gano, using its text line and its image.
        View dialoglayout = getLayoutInflater().inflate(R.layout.layout_gano, null);

        TextView txt = (TextView) dialoglayout.findViewById(R.id.txtFrase);

        ImageView img = (ImageView) dialoglayout.findViewById(R.id.imageView2);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        img.startAnimation(fadeIn);

        // Shows the symbol in brackets before the guessed word.
        txt.setText("("+simboloTxt.getText()+") "+palabra);

        builder.setView(dialoglayout)
                .setPositiveButton(getResources().getString(R.string.sgte), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // Performs the same board reset as btnlimpiar but then draws a new
                            // word instead of replaying the current one.
                            layout.removeAllViews();
                            for (int i = 0; i < botones.length; i++) {
                                botones[i].setEnabled(true);
                                botones[i].setText("");
                                botones[i].setBackground(getResources().getDrawable(R.drawable.ic_sombra));

                            }

                            // The old word is blanked before generarPalabra sets the next one.
                            Auxpalabra="";
                            activo=true;
                            generarPalabra();
                        }catch (Exception e){

                        }
                    }
                });
        builder.show();
    }
}

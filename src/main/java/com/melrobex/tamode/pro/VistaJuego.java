/*
 * Runs a quiz that shows a name from elemento and four buttons offering symbols, only one of them
 * right. Each draw picks a random element index and a random slot positionBtn for the right
 * symbol. The other slots get real symbols of other elements from otroSimbolo or made-up ones from
 * AsignarRptas, and nivel sets how many made-up ones appear: one, two or three. A press goes
 * through nuevo, which scores it against positionBtn, plays feedback and calls llamarNivel to draw
 * again. The level is read from the app-private file nivel.txt at creation and written back when
 * the level dialog is accepted, while the counters live only in the instance-state bundle.
 */
package com.melrobex.tamode.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.melrobex.tamode.pro.clases.Arreglos;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Random;

import xyz.hanks.library.SmallBang;
import xyz.hanks.library.SmallBangListener;

public class VistaJuego extends AppCompatActivity {
    /**
     * elemento[i] and simbolo[i] belong to the same element: every draw indexes both arrays with
     * one elementoAlea.
     */
    String[] elemento,simbolo;
    TextView txt,txtNivel,txtBuenas,txtMalas;
    Button btn1,btn2,btn3,btn4,btnN1,btnN2,btnN3;
    /**
     * Index 0..3 of the button holding the right symbol; each draw in nivel1..nivel3 sets it, and
     * nuevo compares the pressed index with it.
     */
    int positionBtn;
    /**
     * Right and wrong answer counts, and the level (0 easy, 1 medium, 2 hard) that llamarNivel
     * switches on.
     */
    int buenas=0,malas=0,nivel=0;
    /**
     * Attached to the window in onCreate; explosion needs it set before any button is pressed.
     */
    private SmallBang mSmallBang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_vista_juego);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mSmallBang = SmallBang.attach2Window(this);
        // Both arrays are taken from Arreglos after it is given the ArrayElementos resource array.
        Arreglos arr=new Arreglos();
        arr.setElementos(getResources().getStringArray(R.array.ArrayElementos));
        elemento=arr.getElementos();
        simbolo=arr.getSimbolo();
        txt=(TextView)findViewById(R.id.txtElemento);
        txtNivel=(TextView)findViewById(R.id.txtNivel);
        txtBuenas=(TextView)findViewById(R.id.txtbuenas);
        txtMalas=(TextView)findViewById(R.id.txtmalas);
        // The counters start at zero on every creation; onRestoreInstanceState later puts the
        // saved values back.
        buenas=0; malas=0;
        txtBuenas.setText(""+buenas);
        txtMalas.setText(""+malas);
        btn1=(Button)findViewById(R.id.btn1);
        btn2=(Button)findViewById(R.id.btn2);
        btn3=(Button)findViewById(R.id.btn3);
        btn4=(Button)findViewById(R.id.btn4);

        // The views must be found before this first draw, because llamarNivel writes into them.
        // leerNivel already returns 0 when the file is missing or unreadable; the catch also falls
        // back to level 0 if the draw itself throws.
        try{
            nivel=leerNivel();
            llamarNivel();
        }catch (Exception ex){
            nivel=0;
            llamarNivel();
        }


        // Each listener passes its own index n, which the draws treat as the slot of btn(n+1), so
        // the two numberings must stay aligned.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {nuevo(0,v);}});
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {nuevo(1,v);}});
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {nuevo(2,v);}});
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {nuevo(3,v);}});
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        txt.startAnimation(fadeIn);
    }
    /**
     * Saves the right slot, the counters and the level under keys that onRestoreInstanceState
     * reads back; a key renamed on only one side restores as 0, the getInt default.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt("savepositionBtn", positionBtn);
        savedInstanceState.putInt("saveBuenas", buenas);
        savedInstanceState.putInt("savemalas", malas);
        savedInstanceState.putInt("savenivel", nivel);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Runs after onCreate has already drawn a fresh question. The name, level and buttons keep
     * their texts (freezesText), so the saved positionBtn and counters match the question shown.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);
        // These overwrite the zeros set in onCreate, and the counter labels are refreshed because
        // onCreate already showed 0.
        positionBtn=savedInstanceState.getInt("savepositionBtn");
        buenas=savedInstanceState.getInt("saveBuenas");
        malas=savedInstanceState.getInt("savemalas");
        nivel=savedInstanceState.getInt("savenivel");
        txtBuenas.setText(""+buenas);
        txtMalas.setText(""+malas);
    }
    /**
     * num is the pressed button's index (0..3). Either branch ends by drawing the next question.
     * If anything throws, the catch just draws again.
     */
    void nuevo(int num,View v){
        try{
            // Right answer: count it, fade the name in, burst on the pressed button, then draw the
            // next question.
            if(positionBtn==num){
                buenas=buenas+1;
                Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
                txt.startAnimation(fadeIn);
                explosion(v);
                llamarNivel();
                txtBuenas.setText(""+buenas);
            }else{
                // Wrong answer: count it, vibrate and zoom the pressed button; the right button is
                // not revealed.
                malas=malas+1;
                Vibrar();
                Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
                txt.startAnimation(fadeIn);
                Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom);

                // Picks the pressed button by index; any num other than 0, 1 or 2 zooms btn4.
                if(num==0){ btn1.startAnimation(zoom); }
                else if(num==1){ btn2.startAnimation(zoom); }
                else if(num==2){ btn3.startAnimation(zoom); }
                else{ btn4.startAnimation(zoom); }

                llamarNivel();
                txtMalas.setText(""+malas);
            }
        }catch (Exception ex){
            llamarNivel();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_juego, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the action_search item is handled here, by opening the level dialog; other items
        // get the default handling.
        int id = item.getItemId();
        if (id == R.id.action_search) {
            View dialoglayout = getLayoutInflater().inflate(R.layout.dialogojuego, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The level buttons are looked up in the freshly inflated layout each time the dialog
            // opens, so btnN1..btnN3 refer to the latest dialog.
            btnN1=(Button)dialoglayout.findViewById(R.id.nivel1);
            btnN2=(Button)dialoglayout.findViewById(R.id.nivel2);
            btnN3=(Button)dialoglayout.findViewById(R.id.nivel3);

            // Pressing a level button sets nivel and the label at once, so the next draw uses the
            // new level; the question already on screen is not redrawn.
            btnN1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    explosion(v);
                    nivel=0;
                    txtNivel.setText(getResources().getString(R.string.nivel)+": "+ getResources().getString(R.string.facil));
                }
            });
            btnN2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    explosion(v);
                    nivel=1;
                    txtNivel.setText(getResources().getString(R.string.nivel)+": "+ getResources().getString(R.string.medio));
                }
            });
            btnN3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    explosion(v);
                    nivel=2;
                    txtNivel.setText(getResources().getString(R.string.nivel)+": "+ getResources().getString(R.string.dificil));

                }
            });
            // Only the positive button writes the level to nivel.txt, so a dismissed dialog keeps
            // the new level for this run but not on the next start.
            builder.setView(dialoglayout)
                .setPositiveButton(getResources().getString(R.string.aceptar), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                            guardarNivel(nivel);
                        }
                    });
            builder.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Draws a new question for the current level. A value outside 0..2 matches no case, so nothing
     * is redrawn and positionBtn keeps its old value.
     */
    void llamarNivel(){
        switch (nivel){
            case 0:
                nivel1();
                break;
            case 1:
                nivel2();
                break;
            case 2:
                nivel3();
                break;

        }
    }
    /**
     * Plays the SmallBang burst on the given view; both listener callbacks do nothing.
     */
    public void explosion(View view) {
        mSmallBang.bang(view, new SmallBangListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
            }
        });
    }
    /**
     * Vibrates for 100 milliseconds; this call needs the app to hold the VIBRATE permission.
     */
    private void Vibrar() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }
    /**
     * Easy draw: one made-up symbol, AsignarRptas(elementoAlea)[0], and two real symbols of other
     * elements.
     */
    void nivel1(){
        txtNivel.setText(getResources().getString(R.string.nivel)+": "+ getResources().getString(R.string.facil));
        Random aleatorio=new Random(System.currentTimeMillis());
        // Element index 0..117 at every level. The arrays must have at least
        // that many entries.
        int elementoAlea=aleatorio.nextInt(118);
        // Slot of the right answer; the switch below puts simbolo[elementoAlea] on that button and
        // wrong options on the other three.
        positionBtn=aleatorio.nextInt(4);
        // The name is shown upper-cased, so "helio" appears as "HELIO".
        txt.setText(elemento[elementoAlea].toUpperCase());
        switch (positionBtn){
            case 0:
                btn1.setText(simbolo[elementoAlea]);
                // Wrong options drawn from simbolo indices 0..99, each unlike the other options.
                btn2.setText(otroSimbolo(aleatorio,elementoAlea,""));
                btn3.setText(otroSimbolo(aleatorio,elementoAlea,btn2.getText()));
                btn4.setText(AsignarRptas(elementoAlea)[0]);

                break;
            case 1:
                btn1.setText(AsignarRptas(elementoAlea)[0]);
                btn2.setText(simbolo[elementoAlea]);
                btn3.setText(otroSimbolo(aleatorio,elementoAlea,""));
                btn4.setText(otroSimbolo(aleatorio,elementoAlea,btn3.getText()));
                break;
            case 2:
                btn1.setText(otroSimbolo(aleatorio,elementoAlea,""));
                btn2.setText(otroSimbolo(aleatorio,elementoAlea,btn1.getText()));
                btn3.setText(simbolo[elementoAlea]);
                btn4.setText(AsignarRptas(elementoAlea)[0]);
                break;
            case 3:
                btn1.setText(otroSimbolo(aleatorio,elementoAlea,""));
                btn2.setText(AsignarRptas(elementoAlea)[0]);
                btn3.setText(otroSimbolo(aleatorio,elementoAlea,btn1.getText()));
                btn4.setText(simbolo[elementoAlea]);
                break;
        }
    }
    /**
     * Medium draw: two made-up symbols, [0] and [1], and one real symbol of another element, so
     * otroSimbolo has no other real option to avoid and gets an empty otro.
     */
    void nivel2(){
        txtNivel.setText(getResources().getString(R.string.nivel)+": "+ getResources().getString(R.string.medio));
        Random aleatorio=new Random(System.currentTimeMillis());
        int elementoAlea=aleatorio.nextInt(118);
        positionBtn=aleatorio.nextInt(4);
        txt.setText(elemento[elementoAlea].toUpperCase());
        switch (positionBtn){
            case 0:
                btn1.setText(simbolo[elementoAlea]);
                btn2.setText(otroSimbolo(aleatorio,elementoAlea,""));
                btn3.setText(AsignarRptas(elementoAlea)[0]);
                btn4.setText(AsignarRptas(elementoAlea)[1]);
                break;
            case 1:
                btn1.setText(AsignarRptas(elementoAlea)[1]);
                btn2.setText(simbolo[elementoAlea]);
                btn3.setText(AsignarRptas(elementoAlea)[0]);
                btn4.setText(otroSimbolo(aleatorio,elementoAlea,""));
                break;
            case 2:
                btn1.setText(otroSimbolo(aleatorio,elementoAlea,""));
                btn2.setText(AsignarRptas(elementoAlea)[0]);
                btn3.setText(simbolo[elementoAlea]);
                btn4.setText(AsignarRptas(elementoAlea)[1]);
                break;
            case 3:
                btn1.setText(otroSimbolo(aleatorio,elementoAlea,""));
                btn2.setText(AsignarRptas(elementoAlea)[0]);
                btn3.setText(AsignarRptas(elementoAlea)[1]);
                btn4.setText(simbolo[elementoAlea]);
                break;
        }
    }
    /**
     * Hard draw: all three made-up symbols fill the wrong slots, so every wrong option starts with
     * the capitalised first letter of the name.
     */
    void nivel3(){
        txtNivel.setText(getResources().getString(R.string.nivel)+": "+ getResources().getString(R.string.dificil));
        Random aleatorio=new Random(System.currentTimeMillis());
        int elementoAlea=aleatorio.nextInt(118);
        positionBtn=aleatorio.nextInt(4);
        txt.setText(elemento[elementoAlea].toUpperCase());
        switch (positionBtn){
            case 0:
                btn1.setText(simbolo[elementoAlea]);
                btn2.setText(AsignarRptas(elementoAlea)[2]);
                btn3.setText(AsignarRptas(elementoAlea)[1]);
                btn4.setText(AsignarRptas(elementoAlea)[0]);
                break;
            case 1:
                btn1.setText(AsignarRptas(elementoAlea)[1]);
                btn2.setText(simbolo[elementoAlea]);
                btn3.setText(AsignarRptas(elementoAlea)[0]);
                btn4.setText(AsignarRptas(elementoAlea)[2]);
                break;
            case 2:
                btn1.setText(AsignarRptas(elementoAlea)[2]);
                btn2.setText(AsignarRptas(elementoAlea)[1]);
                btn3.setText(simbolo[elementoAlea]);
                btn4.setText(AsignarRptas(elementoAlea)[0]);
                break;
            case 3:
                btn1.setText(AsignarRptas(elementoAlea)[0]);
                btn2.setText(AsignarRptas(elementoAlea)[1]);
                btn3.setText(AsignarRptas(elementoAlea)[2]);
                btn4.setText(simbolo[elementoAlea]);
                break;
        }
    }
    /**
     * Builds three fake symbols for the element at elementoAlea. Each candidate is the capitalised
     * first letter plus the 2nd, 3rd or 4th letter. A candidate is skipped if it matches the real
     * symbol or an earlier pick, ignoring case; when none is left, first letter + "z" is used. A
     * name under 4 characters has no 4th-letter candidate: "oro" gives {"Or", "Oo", "Oz"}.
     * Example: "helio" with symbol "He" gives "He", "Hl", "Hi". "He" is skipped, so the result is
     * {"Hl", "Hi", "Hz"}. The result depends only on the index, so the repeated calls within one
     * draw agree.
     */
    String[] AsignarRptas(int elementoAlea){
        String sim1,sim2,sim3;
        // letra1 and letra2 need a name of at least three characters; on a shorter name substring
        // throws, and the catch in nuevo or onCreate turns that into another draw.
        String letra1 = elemento[elementoAlea].substring(0, 1).toUpperCase()+elemento[elementoAlea].substring(1, 2);
        String letra2 = elemento[elementoAlea].substring(0, 1).toUpperCase()+elemento[elementoAlea].substring(2, 3);
        // A name under four letters (Oro) has no 4th-letter candidate: the real symbol stands in and is skipped.
        String letra3 = elemento[elementoAlea].length()<4 ? simbolo[elementoAlea] : elemento[elementoAlea].substring(0, 1).toUpperCase()+elemento[elementoAlea].substring(3, 4);
        // sim1 takes the first candidate, in the order letra1, letra2, letra3, that differs from
        // the real symbol.
        if(!letra1.equalsIgnoreCase(simbolo[elementoAlea])){
            sim1=letra1;
        }else if(!letra2.equalsIgnoreCase(simbolo[elementoAlea])){
            sim1=letra2;
        }else if(!letra3.equalsIgnoreCase(simbolo[elementoAlea])){
            sim1=letra3;
        }else{
            sim1= elemento[elementoAlea].substring(0, 1).toUpperCase()+"z";
        }
        // sim2 must also differ from sim1; for "helio", letra1 is the real symbol "He" and letra2
        // "Hl" became sim1, so sim2 is letra3 "Hi".
        if((!letra1.equalsIgnoreCase(simbolo[elementoAlea]))&&(!letra1.equalsIgnoreCase(sim1))){
            sim2=letra1;
        }else if((!letra2.equalsIgnoreCase(simbolo[elementoAlea]))&&(!letra2.equalsIgnoreCase(sim1))){
            sim2=letra2;
        }else if((!letra3.equalsIgnoreCase(simbolo[elementoAlea]))&&(!letra3.equalsIgnoreCase(sim1))){
            sim2=letra3;
        }else{
            sim2= elemento[elementoAlea].substring(0, 1).toUpperCase()+"z";
        }
        // sim3 must differ from the real symbol, sim1 and sim2; for "helio" every candidate is
        // taken by now, so it falls back to "Hz".
        if((!letra1.equalsIgnoreCase(simbolo[elementoAlea]))&&(!letra1.equalsIgnoreCase(sim1))&&(!letra1.equalsIgnoreCase(sim2))){
            sim3=letra1;
        }else if((!letra2.equalsIgnoreCase(simbolo[elementoAlea]))&&(!letra2.equalsIgnoreCase(sim1))&&(!letra2.equalsIgnoreCase(sim2))){
            sim3=letra2;
        }else if((!letra3.equalsIgnoreCase(simbolo[elementoAlea]))&&(!letra3.equalsIgnoreCase(sim1))&&(!letra3.equalsIgnoreCase(sim2))){
            sim3=letra3;
        }else{
            sim3= elemento[elementoAlea].substring(0, 1).toUpperCase()+"z";
        }
        String[] s={sim1,sim2,sim3};
        return s;
    }
    /**
     * A real symbol from indices 0..99 for a wrong option, drawn again while it is the right
     * symbol, one of the made-up ones or the option given in otro.
     */
    String otroSimbolo(Random aleatorio,int elementoAlea,CharSequence otro){
        // The made-up symbols are rebuilt for the same index, so a real symbol drawn here never
        // repeats the text of a made-up option on another button.
        java.util.List<String> falsos=java.util.Arrays.asList(AsignarRptas(elementoAlea));
        // Only indices 0..99 are drawn here, while the asked element can be any of 0..117.
        String s=simbolo[aleatorio.nextInt(100)];
        // Keeps drawing until a symbol passes all three checks; the loop has no other exit.
        while(s.equals(simbolo[elementoAlea])||s.contentEquals(otro)||falsos.contains(s)){
            s=simbolo[aleatorio.nextInt(100)];
        }
        return s;
    }
    /**
     * Overwrites nivel.txt in app-private storage with the level as decimal text, so level 2 is
     * stored as "2". The parameter shadows the field, and a failed write is only logged.
     */
    void guardarNivel(int nivel) {
        try {
            OutputStreamWriter fout =
                new OutputStreamWriter(
                    getApplication().openFileOutput("nivel.txt", Context.MODE_PRIVATE));
            fout.write(nivel+"");
            fout.close();
        } catch (Exception ex) {
            Log.e("Ficheros", "Error al escribir fichero en la memoria interna");
        }
    }
    /**
     * Reads the first line of nivel.txt as an int. A missing file, an empty file or a non-number
     * is logged and yields 0, the easy level; the value is not range-checked here.
     */
    int leerNivel(){
        int pos = 0;
        try {
            BufferedReader fin =
                new BufferedReader(
                    new InputStreamReader(
                        getApplication().openFileInput("nivel.txt")));
            pos = Integer.parseInt(fin.readLine());
            fin.close();
        } catch (Exception ex) {
            Log.e("Ficheros", "Error al leer fichero desde la memoria interna");
        }
        return pos;
    }
}

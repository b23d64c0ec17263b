/*
 * Activity that computes a molar mass from a chemical formula typed into an EditText. Each text
 * change runs evaluarCadena, which reduces the input to a dot-separated string such as ".H2.O",
 * shows it, and passes it to calculaPeso. calculaPeso splits that string and looks up each
 * symbol's weight through obtenerPeso, which has asignar load that element's data row into the
 * shared field elemento; the running total is written into v. validar and cortarCadena build the
 * same dot format from input containing parentheses and also end in calculaPeso. The symbol list
 * simbolos, which existe and obtenerPeso search, is filled in onCreate before the text listener is
 * attached.
 */
package com.melrobex.tamode.pro;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.melrobex.tamode.pro.clases.Arreglos;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class vistaMolar extends AppCompatActivity {

    /**
     * symbolView, countView and formulaView (t1, t2, t3) receive intermediate parsing results: the
     * last character or bracketed text, a count or bracket, and the built dot formula.
     */
    TextView symbolView, countView, formulaView;
    /**
     * v receives the computed total from calculaPeso, or the compound string built by validar;
     * editText is the formula input read by every parser.
     */
    EditText v, editText;
    LinearLayout layout, contenedorLetra, animado;
    LinearLayout contenedorS;

    /**
     * elemento holds the data row chosen by the most recent asignar call, and obtenerPeso reads
     * index 10 of it as the weight; simbolos is the list of valid symbols that existe and
     * obtenerPeso compare against.
     */
    String[] elemento, simbolos;
    /**
     * ar supplies both the symbol list and one data row per element through its per-symbol
     * getters.
     */
    Arreglos ar = new Arreglos();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // ar receives the element string array from resources, and the symbol list is then taken
        // from ar.
        ar.setElementos(getResources().getStringArray(R.array.ArrayElementos));
        simbolos = ar.getSimbolo();
        animado = findViewById(R.id.animado);

        setContentView(R.layout.activity_vista_molar);

        symbolView = findViewById(R.id.t1);
        countView = findViewById(R.id.t2);
        formulaView = findViewById(R.id.t3);
        editText = findViewById(R.id.valorMolar);
        v = findViewById(R.id.v);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The whole field is re-read and re-parsed on every keystroke, so the formula and
                // weight always reflect the current text.
                evaluarCadena(editText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        Spinner spinner = findViewById(R.id.spinner);
        // The spinner offers the two units g and mol.
        String[]letra = {"g","mol"};
        spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item,letra));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }
    /**
     * Parses the input from right to left so that a digit group and a trailing lowercase letter
     * are already known when the element letter before them is reached. Each recognised element is
     * prepended to compuesto as ".Symbol" plus its count, giving the same dot format that
     * calculaPeso expects.
     */
    void validar(){
        boolean cerrado =false;
        String b1="";
        String b2="";
        String A="";
        String compuesto="";
        String min="";
        String aux="";
        String letras = editText.getText().toString();
        for (int i =letras.length()-1; i>=0; i--){
            A = letras.substring(i,i+1);
            char simbolo = A.charAt(0);
            // aux is the character to the left of A; at i = 0, substring(-1, 0) throws, the
            // exception is swallowed and aux keeps its value from the previous step.
            try{
                aux = letras.substring(i-1,i);
            }catch(Exception e){

            }
            // Digits are prepended because the scan runs backwards, so "12" arrives as '2' then
            // '1' and builds "12".
            if(esNumero(A)){
                if(esNumero(aux)){
                    b1=A+b1;
                    b2=A+b2;
                }else{
                    if(simbolo==1){
                        b1=A+b1;
                        b2="";
                    }else{
                        b2=A+b2;
                        b1="";
                    }                }                    }else{
                // A single character that is itself a symbol; it is joined with any pending
                // lowercase letter in min, so "C" followed by "l" becomes "Cl".
                if (existe(A)){

                    if(existe(A+min)){
                        // cerrado is true once a ")" has been seen to the right without a matching
                        // "(", and the count becomes the product of b1 and b2, each taken as 1
                        // when empty.
                        if(cerrado){
                            if(b1.equals("")){
                                b1="1";
                            }if(b2.equals("")){
                                b2="1";
                            }
                            int ba=Integer.parseInt(b1)*Integer.parseInt(b2);
                            compuesto = "."+A+min+""+ba+compuesto;
                            b2="";
                            min ="";
                        }else{
                            compuesto = "."+A+min+""+b2+compuesto;

                            b2="";
                            min ="";
                        }
                    }
                }else{
                    // A alone is not a symbol but A plus the pending lowercase letter is, for
                    // example 'n' is stored in min and then 'Z' forms "Zn".
                    if(existe(A+min)){
                        if(cerrado){
                            if(b1.equals("")){
                                b1="1";
                            }if(b2.equals("")){
                                b2="1";
                            }
                            int ba=Integer.parseInt(b1)*Integer.parseInt(b2);
                            compuesto = "."+A+min+""+ba+compuesto;
                            b2="";
                        }else{
                            compuesto = "."+A+min+""+b2+compuesto;
                            b2="";
                        }
                        min = "";
                    }else  if(A.equalsIgnoreCase(")")){
                        cerrado=true;
                        countView.setText(A);
                    }else if(A.equalsIgnoreCase("(")){
                        cerrado=false;
                        countView.setText(A);
                    }else{
                        min=A;
                        v.setText("No existe");
                    }

                }
            }
        }
        // Example: "H2O" scans 'O' to give ".O", then '2' sets b2 to "2", then 'H' gives ".H2.O".
        v.setText(compuesto);
        symbolView.setText(A);
        calculaPeso(compuesto);
    }
    /**
     * Extracts bracketed text and the count after the closing bracket, keeping a match only when
     * the bracketed text is exactly one known symbol, so "(O)2" yields ".O2" while "(OH)2" adds
     * nothing.
     */
    void cortarCadena(){
        String simbolo="";
        String codigo="";
        String numero ="";
        String letras = editText.getText().toString();
        // The greedy (.*) spans from the first "(" to the last ")", so "(H2)(O)" yields the single
        // text "H2)(O"; the digits after the last ")" are the count.
        Pattern patron = Pattern.compile("\\((.*)\\)([0-9]*)");
        Matcher matcher = patron.matcher(letras);
        while(matcher.find()){
            codigo = matcher.group(1);
            numero = matcher.group(2);
            if(existe(codigo)){
                simbolo = simbolo+"."+codigo+""+numero;
            }
        }
        symbolView.setText(codigo);
        countView.setText(numero);
        formulaView.setText(simbolo);
        calculaPeso(simbolo);
    }
    /**
     * Drops the first and last characters of letras, assumed to be brackets, and multiplies each
     * element count by base when base is a number. Example: "(H2O)" with base "3" gives H6 then
     * O3, returned as "O3H6", prepended and without dots. letras shorter than two characters makes
     * substring throw.
     */
    String multiplicar(String letras,String base){
        Pattern pat = Pattern.compile("([A-Z][a-z]*)([0-9]*)");
        String simbolo="";
        String l = letras.substring(1,letras.length()-1);
        Matcher m = pat.matcher(l);
        while(m.find()){
            String codigo = m.group(1);
            String numero = m.group(2);
            int b;
            // A missing count means one atom, so only base is used; with a non-numeric base the
            // written count, or 1, stands.
            if(esNumero(base)){
                if(!numero.equals("")){
                    b=Integer.parseInt(numero)*Integer.parseInt(base);
                }else{
                    b=Integer.parseInt(base);
                }
            }else{
                if(!numero.equals("")){
                    b=Integer.parseInt(numero);
                }else{
                    b=1;
                }
            }
            if(existe(codigo)){
                // countView ends showing the count of the last matched element.
                countView.setText(""+b);
                simbolo = codigo+""+b+""+simbolo;
            }
        }
        return simbolo;
    }


    /**
     * Each match is an uppercase letter, any lowercase letters and optional digits; other
     * characters are skipped. "Ca(OH)2" gives ".Ca.O.H2" and unknown symbols are dropped. The
     * leading dot matches calculaPeso skipping field 0.
     */
    void evaluarCadena(String letras){
        String simbolo="";

        Pattern pat = Pattern.compile("([A-Z][a-z]*)([0-9]*)");

        Matcher m = pat.matcher(letras);
        while(m.find()){
            String codigo = m.group(1);
            String numero = m.group(2);
            if(existe(codigo)){
                simbolo = simbolo+"."+codigo+""+numero;
            }
        }
        formulaView.setText(simbolo);
        calculaPeso(simbolo);
    }

    /**
     * Sums weight times count over the dot-separated fields. Example: ".H2.O" gives the weight of
     * H times 2 plus the weight of O.
     */
    public  double calculaPeso(String formula){
        double total = 0;
        // The leading dot leaves an empty field at index 0, which is why the loop starts at 1.
        String[] campos = formula.split("\\.");
        for(int i =1; i<campos.length; i++){
            int pos = 0;
            boolean hayDigito = false;
            // pos stops at the first digit, splitting symbol from atom count
            while ((pos < campos[i].length()) && !hayDigito){
                if (Character.isDigit(campos[i].charAt(pos))) hayDigito = true;
                else pos++;
            }
            String simbolo = campos[i].substring(0,pos);
            double peso = obtenerPeso(simbolo);
            String atomos = campos[i].substring(pos,campos[i].length());
            // No digits after the symbol means one atom, so the weight is used unscaled.
            if(atomos.length()==0){

            } else{
                // A count larger than int range makes parseInt throw NumberFormatException.
                int at = Integer.parseInt(atomos);
                peso = peso*at;
            }
            total = total + peso;

            // v is updated on each iteration, so it shows the running total; an empty formula
            // skips the loop, leaves v unchanged and returns 0.
            v.setText(""+total);
        }
        return total;
    }

    /**
     * Returns 0 for a symbol not in simbolos. The loop does not stop on a match, so for a repeated
     * symbol the last entry wins.
     */
    public double obtenerPeso(String simbolo){
        int i=0;
        double peso = 0;
        while(i < simbolos.length){
            if(simbolo.equals(simbolos[i])){
                asignar(simbolo);
                // asignar has just set elemento to this symbol's row, and index 10 of that row is
                // parsed as the weight.
                peso = Double.parseDouble(elemento[10]);
            }
            i++;
        }
        return peso;
    }

    /**
     * busqueda is treated as a regular expression, and "$" or "\" in reemplazo are special, as in
     * String.replaceAll.
     */
    public static String reemplazar(String cadena, String busqueda, String reemplazo){
        return cadena.replaceAll(busqueda, reemplazo);
    }
    /**
     * Case-sensitive exact match, so "co" is rejected while "Co" is accepted.
     */
    boolean existe(String letra){
        for (int i = 0; i<simbolos.length; i++){
            if (letra.equals(simbolos[i])){
                return  true;
            }
        }
        return false;
    }
    /**
     * True only if the whole string parses as an int, so "" is false, "-3" and "+3" are true, and
     * values beyond int range are false.
     */
    private static boolean esNumero(String letra){
        boolean resultado;

        try {
            Integer.parseInt(letra);
            resultado = true;
        } catch (NumberFormatException excepcion) {
            resultado = false;
        }
        return resultado;
    }

    /**
     * Math.rint rounds half to even: Redondear(1.25, 1) scales to 12.5, rounds to 12 and returns
     * 1.2.
     */
    public static double Redondear(double numero, int digitos)
    {
        int cifras=(int) Math.pow(10, digitos);
        return Math.rint(numero*cifras)/cifras;
    }

    /**
     * A symbol with no case leaves elemento unchanged; a null symbol makes the switch throw, and
     * the catch swallows that and any error from the getters.
     */
    void asignar(String pos){
        try {
            switch (pos) {
                case "H":
                    elemento = ar.getH();
                    break;
                case "He":
                    elemento = ar.getHe();
                    break;
                case "Li":
                    elemento = ar.getLi();
                    break;
                case "Be":
                    elemento = ar.getBe();
                    break;
                case "B":
                    elemento = ar.getB();
                    break;
                case "C":
                    elemento = ar.getC();
                    break;
                case "N":
                    elemento = ar.getN();
                    break;
                case "O":
                    elemento = ar.getO();
                    break;
                case "F":
                    elemento = ar.getF();
                    break;
                case "Ne":
                    elemento = ar.getNe();
                    break;
                case "Na":
                    elemento = ar.getNa();
                    break;
                case "Mg":
                    elemento = ar.getMg();
                    break;
                case "Al":
                    elemento = ar.getAl();
                    break;
                case "Si":
                    elemento = ar.getSi();
                    break;
                case "P":
                    elemento = ar.getP();
                    break;
                case "S":
                    elemento = ar.getS();
                    break;
                case "Cl":
                    elemento = ar.getCl();
                    break;
                case "Ar":
                    elemento = ar.getAr();
                    break;
                case "K":
                    elemento = ar.getK();
                    break;
                case "Ca":
                    elemento = ar.getCa();
                    break;
                case "Sc":
                    elemento = ar.getSc();
                    break;
                case "Ti":
                    elemento = ar.getTi();
                    break;
                case "V":
                    elemento = ar.getV();
                    break;
                case "Cr":
                    elemento = ar.getCr();
                    break;
                case "Mn":
                    elemento = ar.getMn();
                    break;
                case "Fe":
                    elemento = ar.getFe();
                    break;
                case "Co":
                    elemento = ar.getCo();
                    break;
                case "Ni":
                    elemento = ar.getNi();
                    break;
                case "Cu":
                    elemento = ar.getCu();
                    break;
                case "Zn":
                    elemento = ar.getZn();
                    break;
                case "Ga":
                    elemento = ar.getGa();
                    break;
                case "Ge":
                    elemento = ar.getGe();
                    break;
                case "As":
                    elemento = ar.getAs();
                    break;
                case "Se":
                    elemento = ar.getSe();
                    break;
                case "Br":
                    elemento = ar.getBr();
                    break;
                case "Kr":
                    elemento = ar.getKr();
                    break;
                case "Rb":
                    elemento = ar.getRb();
                    break;
                case "Sr":
                    elemento = ar.getSr();
                    break;
                case "Y":
                    elemento = ar.getY();
                    break;
                case "Zr":
                    elemento = ar.getZr();
                    break;
                case "Nb":
                    elemento = ar.getNb();
                    break;
                case "Mo":
                    elemento = ar.getMo();
                    break;
                case "Tc":
                    elemento = ar.getTc();
                    break;
                case "Ru":
                    elemento = ar.getRu();
                    break;
                case "Rh":
                    elemento = ar.getRh();
                    break;
                case "Pd":
                    elemento = ar.getPd();
                    break;
                case "Ag":
                    elemento = ar.getAg();
                    break;
                case "Cd":
                    elemento = ar.getCd();
                    break;
                case "In":
                    elemento = ar.getIn();
                    break;
                case "Sn":
                    elemento = ar.getSn();
                    break;
                case "Sb":
                    elemento = ar.getSb();
                    break;
                case "Te":
                    elemento = ar.getTe();
                    break;
                case "I":
                    elemento = ar.getI();
                    break;
                case "Xe":
                    elemento = ar.getXe();
                    break;
                case "Cs":
                    elemento = ar.getCs();
                    break;
                case "Ba":
                    elemento = ar.getBa();
                    break;
                case "La":
                    elemento = ar.getLa();
                    break;
                case "Ce":
                    elemento = ar.getCe();
                    break;
                case "Pr":
                    elemento = ar.getPr();
                    break;
                case "Nd":
                    elemento = ar.getNd();
                    break;
                case "Pm":
                    elemento = ar.getPm();
                    break;
                case "Sm":
                    elemento = ar.getSm();
                    break;
                case "Eu":
                    elemento = ar.getEu();
                    break;
                case "Gd":
                    elemento = ar.getGd();
                    break;
                case "Tb":
                    elemento = ar.getTb();
                    break;
                case "Dy":
                    elemento = ar.getDy();
                    break;
                case "Ho":
                    elemento = ar.getHo();
                    break;
                case "Er":
                    elemento = ar.getEr();
                    break;
                case "Tm":
                    elemento = ar.getTm();
                    break;
                case "Yb":
                    elemento = ar.getYb();
                    break;
                case "Lu":
                    elemento = ar.getLu();
                    break;
                case "Hf":
                    elemento = ar.getHf();
                    break;
                case "Ta":
                    elemento = ar.getTa();
                    break;
                case "W":
                    elemento = ar.getW();
                    break;
                case "Re":
                    elemento = ar.getRe();
                    break;
                case "Os":
                    elemento = ar.getOs();
                    break;
                case "Ir":
                    elemento = ar.getIr();
                    break;
                case "Pt":
                    elemento = ar.getPt();
                    break;
                case "Au":
                    elemento = ar.getAu();
                    break;
                case "Hg":
                    elemento = ar.getHg();
                    break;
                case "Tl":
                    elemento = ar.getTl();
                    break;
                case "Pb":
                    elemento = ar.getPb();
                    break;
                case "Bi":
                    elemento = ar.getBi();
                    break;
                case "Po":
                    elemento = ar.getPo();
                    break;
                case "At":
                    elemento = ar.getAt();
                    break;
                case "Rn":
                    elemento = ar.getRn();
                    break;
                case "Fr":
                    elemento = ar.getFr();
                    break;
                case "Ra":
                    elemento = ar.getRa();
                    break;
                case "Ac":
                    elemento = ar.getAc();
                    break;
                case "Th":
                    elemento = ar.getTh();
                    break;
                case "Pa":
                    elemento = ar.getPa();
                    break;
                case "U":
                    elemento = ar.getU();
                    break;
                case "Np":
                    elemento = ar.getNp();
                    break;
                case "Pu":
                    elemento = ar.getPu();
                    break;
                case "Am":
                    elemento = ar.getAm();
                    break;
                case "Cm":
                    elemento = ar.getCm();
                    break;
                case "Bk":
                    elemento = ar.getBk();
                    break;
                case "Cf":
                    elemento = ar.getCf();
                    break;
                case "Es":
                    elemento = ar.getEs();
                    break;
                case "Fm":
                    elemento = ar.getFm();
                    break;
                case "Md":
                    elemento = ar.getMd();
                    break;
                case "No":
                    elemento = ar.getNo();
                    break;
                case "Lr":
                    elemento = ar.getLr();
                    break;
                case "Rf":
                    elemento = ar.getRf();
                    break;
                case "Db":
                    elemento = ar.getDb();
                    break;
                case "Sg":
                    elemento = ar.getSg();
                    break;
                case "Bh":
                    elemento = ar.getBh();
                    break;
                case "Hs":
                    elemento = ar.getHs();
                    break;
                case "Mt":
                    elemento = ar.getMt();
                    break;
                case "Ds":
                    elemento = ar.getDs();
                    break;
                case "Rg":
                    elemento = ar.getRg();
                    break;
                case "Cn":
                    elemento = ar.getCn();
                    break;
                case "Nh":
                    elemento = ar.getNh();
                    break;
                case "Fl":
                    elemento = ar.getFl();
                    break;
                case "Mc":
                    elemento = ar.getMc();
                    break;
                case "Lv":
                    elemento = ar.getLv();
                    break;
                case "Ts":
                    elemento = ar.getTs();
                    break;
                case "Og":
                    elemento = ar.getOg();
                    break;
            }
        }catch(Exception e){

        }
    }

}

package com.melrobex.tamode.pro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.melrobex.tamode.pro.clases.Arreglos;

/**
 * Periodic table screen: the 118 symbols in their places, 18 groups by 7 periods with the
 * lanthanides and actinides in two rows below. Tapping a symbol opens its detail screen.
 */
public class VistaTabla extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_tabla);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GridLayout tabla = (GridLayout) findViewById(R.id.tabla);
        String[] simbolo = new Arreglos().getSimbolo();
        int lado = Math.round(44 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 118; i++) {
            final String s = simbolo[i];
            int[] lugar = lugar(i + 1);
            TextView celda = new TextView(this);
            celda.setText(s);
            celda.setGravity(Gravity.CENTER);
            celda.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(v.getContext(), VistaElemento.class);
                    i.putExtra("elemento", s);
                    startActivity(i);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(lugar[0]), GridLayout.spec(lugar[1]));
            params.width = lado;
            params.height = lado;
            tabla.addView(celda, params);
        }
    }

    /**
     * Row and column of atomic number z. Rows 0 to 6 are the periods; rows 8 and 9 hold the
     * lanthanides (57 to 71) and actinides (89 to 103), under groups 3 to 17.
     */
    static int[] lugar(int z) {
        if (z == 1) return new int[]{0, 0};
        if (z == 2) return new int[]{0, 17};
        if (z >= 57 && z <= 71) return new int[]{8, z - 55};
        if (z >= 89 && z <= 103) return new int[]{9, z - 87};
        // First atomic number of periods 2 to 7.
        int[] inicio = {3, 11, 19, 37, 55, 87};
        int p = inicio.length - 1;
        while (z < inicio[p]) p--;
        int pos = z - inicio[p];
        int col;
        if (p < 2) {
            col = pos < 2 ? pos : pos + 10;
        } else if (p < 4) {
            col = pos;
        } else {
            col = pos < 2 ? pos : pos - 14;
        }
        return new int[]{p + 1, col};
    }
}

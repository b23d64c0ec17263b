/*
 * Settings screen with two buttons: one shows the licence text in a dialog, and the other opens a
 * chooser to send a support e-mail. onCreate wires each button to one helper method.
 */
package com.melrobex.tamode.pro;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class VistaConfiguracion extends AppCompatActivity {
    Button correo;
    Button licencia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_configuracion);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.licencia = (Button) findViewById(R.id.licencia);
        this.licencia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VistaConfiguracion.this.mostrarLicencia();
            }
        });
        this.correo = (Button) findViewById(R.id.emailButton);
        this.correo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VistaConfiguracion.this.enviarEmail();
            }
        });
    }

    /**
     * Builds an ACTION_SEND intent whose recipient, title, subject and body are filled in, with
     * subject and body taken from string resources. It is wrapped in a chooser so the user picks
     * the app that sends it.
     */
    private void enviarEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_TITLE, "Consultas");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.asunto));
        emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.my_text));
        try {
            startActivity(Intent.createChooser(emailIntent, "Enviar E-mail..."));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No hay ningun cliente de correo instalado.", Toast.LENGTH_SHORT).show();
        }
    }

    void mostrarLicencia() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(getResources().getString(R.string.licencia));
        alertDialog.setTitle("Licencia");
        // Because the dialog is not cancelable, back or an outside tap leaves it open and only
        // Aceptar closes it. Its empty listener is enough, since an AlertDialog button dismisses
        // the dialog by default.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }
}

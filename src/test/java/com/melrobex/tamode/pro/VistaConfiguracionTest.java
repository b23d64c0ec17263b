/*
 * One Robolectric test of the settings screen. The licence button must show a dialog whose message
 * is R.string.licencia. The email button must open a chooser wrapping an ACTION_SEND whose first
 * EXTRA_EMAIL recipient is the support mailbox.
 */
package com.melrobex.tamode.pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VistaConfiguracionTest {

    @Test
    public void licenceShowsItsTextAndEmailGoesToSupport() {
        VistaConfiguracion a = Robolectric.buildActivity(VistaConfiguracion.class).setup().get();
        a.findViewById(R.id.licencia).performClick();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        // The dialog's body sits in the platform's android.R.id.message view.
        assertEquals(a.getString(R.string.licencia),
                ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString());

        a.findViewById(R.id.emailButton).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent travels inside the chooser's EXTRA_INTENT.
        Intent correo = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, correo.getAction());
        assertEquals("support@mail.example", correo.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}

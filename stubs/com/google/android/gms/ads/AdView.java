// Stand-in for the ad service's banner view, which is neither served here nor rebuilt: a plain
// View so that the field that holds it compiles. It shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }
}

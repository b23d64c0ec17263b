/*
 * Shows a full-screen portrait splash image with a fade-in, then after a fixed delay opens
 * MainActivity and closes itself. A Timer runs the switch on its own background thread, and
 * onDestroy cancels that Timer.
 */
package com.melrobex.tamode.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends Activity {
    /**
     * Delay in milliseconds passed to Timer.schedule: 3000 means the main screen opens about three
     * seconds after onCreate.
     */
    private static final long SPLASH_SCREEN_DELAY = 3000;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash_screen);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Intent mainIntent = new Intent().setClass(SplashScreenActivity.this, MainActivity.class);
                SplashScreenActivity.this.startActivity(mainIntent);
                // finish takes the splash off the back stack, so pressing back on the main screen
                // does not return here.
                SplashScreenActivity.this.finish();
            }
        };
        ImageView img = (ImageView) findViewById(R.id.splash);
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fadein);
        img.startAnimation(fadeIn);
        timer = new Timer();
        timer.schedule(task, SPLASH_SCREEN_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends drops the pending start of the main screen.
        timer.cancel();
        super.onDestroy();
    }
}

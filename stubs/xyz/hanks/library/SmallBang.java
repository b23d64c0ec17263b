// Stand-in for the SmallBang animation library, which no registry here serves: only the members
// this app calls. A burst is played as a quick scale-up of the view and back.
package xyz.hanks.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

public class SmallBang {
    private static final long DURACION = 150;

    public static SmallBang attach2Window(Activity activity) {
        return new SmallBang();
    }

    public void bang(View view, final SmallBangListener listener) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.3f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.3f, 1f));
        set.setDuration(DURACION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd();
            }
        });
        set.start();
    }
}

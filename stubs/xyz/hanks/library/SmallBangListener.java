// Stand-in for the SmallBang animation library, which no registry here serves: only the members
// this app calls. Told when a burst animation starts and ends.
package xyz.hanks.library;

public interface SmallBangListener {
    void onAnimationStart();

    void onAnimationEnd();
}

// Plain stand-in for R8's c0.d_2 (compose-ui focus search): i = findChildCorrespondingToFocusEnter.
package c0;

public final class d_2 {
    public static boolean i(app.focus.s_2 target, int focusDirection, d3.c_2 onFound) {
        return false;
    }
}

// Plain stand-in for R8's app.focus.j_2 = compose-ui FocusProperties (a = canFocus).
package app.focus;

public class j_2 {
    public boolean a = true;
}

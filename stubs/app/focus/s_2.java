// Plain stand-in for R8's app.focus.s_2 = compose-ui FocusTargetNode (C0 = fetchFocusProperties).
package app.focus;

public class s_2 extends X.n_2 {
    public j_2 C0() {
        return new j_2();
    }
}

// Stands in for R8's v.c_2 (foundation-layout SpacerKt): a(composer, modifier) = Spacer(modifier).
package v;

import L.q_2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {
    }

    public static void a(Object composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, q_2.real(composer), 0);
    }
}

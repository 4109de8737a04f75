// Stands in for R8's o2.V_2 (foundation ScrollKt): a(composer) = rememberScrollState() on the real Composer.
package o2;

import L.q_2;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class V_2 {
    private V_2() {
    }

    public static ScrollState a(Object composer) {
        return ScrollKt.rememberScrollState(0, q_2.real(composer), 0, 1);
    }
}

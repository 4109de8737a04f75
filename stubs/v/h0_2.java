// Stands in for R8's v.h0_2 (foundation-layout RowScopeInstance, internal): a = the instance,
// a(modifier, weight, fill) = Modifier.weight(weight, fill).
package v;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class h0_2 {
    public static final h0_2 a = new h0_2();

    private h0_2() {
    }

    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}

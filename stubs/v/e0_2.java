// Stands in for R8's v.e0_2 (foundation-layout RowKt): b(...) = rowMeasurePolicy (@PublishedApi internal).
package v;

import L.q_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class e0_2 {
    private e0_2() {
    }

    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Object composer, int changed) {
        // Takes the composer as Object, unwrapping a q_2 wrapper first.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, q_2.real(composer), changed);
    }
}

// Stands in for R8's v.q_2 (foundation-layout ColumnKt): a(...) = columnMeasurePolicy (@PublishedApi internal).
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class q_2 {
    private q_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Object composer, int changed) {
        // Takes the composer as Object, unwrapping an L.q_2 wrapper first.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, L.q_2.real(composer), changed);
    }
}

// Stands in for R8's i3.d_2 = kotlin.ranges.IntRange: (first, last, step) as IntProgression.fromClosedRange.
package i3;

import kotlin.ranges.IntProgression;

public final class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(IntProgression.Companion.fromClosedRange(first, last, step));
    }
}

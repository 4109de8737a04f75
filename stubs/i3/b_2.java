// Stands in for R8's i3.b_2 = kotlin.ranges.IntProgression: e = last.
package i3;

import kotlin.ranges.IntProgression;

public class b_2 {
    public final int e;

    b_2(IntProgression progression) {
        this.e = progression.getLast();
    }
}

// Stands in for R8's n2.y3 (EnumEntriesKt): a(values) = enumEntries(values).
package n2;

import kotlin.enums.EnumEntriesKt;

public final class y3 {
    public static <E extends Enum<E>> X2.a_2<E> a(E[] values) {
        return new X2.a_2<>(EnumEntriesKt.enumEntries(values));
    }
}

// Plain stand-in for R8's n.C_2 = androidx.collection MutableScatterSet (a = add, d = size, h = isNotEmpty).
package n;

import java.util.HashSet;

public final class C_2 {
    private final HashSet<Object> elements = new HashSet<>();
    public int d;

    public boolean a(Object element) {
        boolean added = elements.add(element);
        d = elements.size();
        return added;
    }

    public boolean h() {
        return d != 0;
    }
}

// Plain stand-in for R8's N.d_2 = compose-runtime MutableVector (d = content, f = size, b = add,
// m = isNotEmpty, o = removeAt), for the library copy under app/focus.
package N;

import java.util.Arrays;

public final class d_2 {
    public Object[] d;
    public int f;

    public d_2(Object[] content) {
        this.d = content;
    }

    public boolean b(Object element) {
        if (f == d.length) {
            d = Arrays.copyOf(d, Math.max(16, f * 2));
        }
        d[f++] = element;
        return true;
    }

    public boolean m() {
        return f != 0;
    }

    public Object o(int index) {
        Object item = d[index];
        System.arraycopy(d, index + 1, d, index, f - index - 1);
        d[--f] = null;
        return item;
    }
}

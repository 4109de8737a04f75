// Plain stand-in for R8's L.W_2, the class of structuralEqualityPolicy()'s singleton (i), as the
// library copy in app/registry names it.
package L;

public final class W_2 {
    public static final W_2 i = new W_2();
}

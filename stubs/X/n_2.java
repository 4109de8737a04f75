// Plain stand-in for R8's X.n_2 = compose-ui Modifier.Node (d = node, f = kindSet, g = aggregateChildKindSet,
// i = child, p = isAttached), for the library copy under app/focus.
package X;

public abstract class n_2 {
    public n_2 d = this;
    public int f;
    public int g;
    public n_2 i;
    public boolean p;
}

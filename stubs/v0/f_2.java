// Plain stand-in for R8's v0.f_2 (compose-ui DelegatableNodeKt): b = addLayoutNodeChildren, f = pop.
package v0;

public final class f_2 {
    public static void b(N.d_2 stack, X.n_2 node) {
    }

    public static X.n_2 f(N.d_2 stack) {
        return stack == null || !stack.m() ? null : (X.n_2) stack.o(stack.f - 1);
    }
}

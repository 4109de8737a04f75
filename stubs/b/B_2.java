// Stand-in for R8's b.B_2: a function reference (kotlin.jvm.internal.FunctionReferenceImpl); the last
// argument is R8's merge id.
package b;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class B_2 extends FunctionReferenceImpl {
    public B_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int mergeId) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

// Plain stand-in for R8's app.registry.b_2: the `{ null }` default factory (f) of
// LocalActivityResultRegistryOwner.
package app.registry;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<Object> {
    public static final b_2 f = new b_2();

    @Override
    public Object invoke() {
        return null;
    }
}

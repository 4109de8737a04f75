// Plain stand-in for R8's L.A_2 = compose-runtime DynamicProvidableCompositionLocal(policy, defaultFactory).
package L;

import kotlin.jvm.functions.Function0;

public final class A_2 {
    public A_2(Object policy, Function0<?> defaultFactory) {
    }
}

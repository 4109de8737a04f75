// Plain stand-in for R8's B.E0_2 = FocusInvalidationManager's onRequestApplyChangesListener, (() -> Unit) -> Unit.
package B;

import kotlin.jvm.functions.Function1;

public interface E0_2 extends Function1<Object, Object> {
}

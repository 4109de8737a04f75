// Plain stand-in for R8's app.focus.h: e = the focusProperties lambda of FocusPropertiesNode.
package app.focus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h {
    public static final Function1<Object, Unit> e = properties -> Unit.INSTANCE;
}

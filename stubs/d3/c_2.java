// Java view of R8's d3.c_2 = kotlin.jvm.functions.Function1 for the library copy under app/focus.
package d3;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
}

// Stands in for R8's T.f_2 (compose-runtime ComposableLambdaKt): b(key, block, composer) =
// rememberComposableLambda(key, tracked = true, block) on the real Composer.
package T;

import L.q_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    public static ComposableLambda b(int key, Object block, Object composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, q_2.real(composer), 54);
    }
}

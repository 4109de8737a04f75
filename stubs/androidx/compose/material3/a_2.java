// Stands in for R8's androidx.compose.material3.a_2 (SwitchKt): a(...) = Switch(checked, onCheckedChange,
// modifier, thumbContent, enabled, colors, interactionSource) on the real Composer. R8 dropped the $default
// mask: everything after onCheckedChange is a placeholder for its default.
package androidx.compose.material3;

import L.q_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 thumbContent,
            boolean enabled, SwitchColors colors, MutableInteractionSource interactionSource, Object composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource,
                q_2.real(composer), changed, 0b1111100);
    }
}

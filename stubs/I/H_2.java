// Stands in for R8's I.H_2 (material3 CheckboxKt): a(...) = Checkbox(checked, onCheckedChange, modifier,
// enabled, colors, interactionSource) on the real Composer. R8 dropped the $default mask: modifier, enabled,
// colors and interactionSource are placeholders for their defaults at every call.
package I;

import L.q_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class H_2 {
    private H_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CheckboxColors colors,
            MutableInteractionSource interactionSource, Object composer, int changed) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource, q_2.real(composer), changed,
                0b111100);
    }
}

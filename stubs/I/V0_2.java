// Stands in for R8's I.V0_2 (material3 ButtonKt + DividerKt, merged): g = OutlinedButton (R8 dropped its
// $default mask: only onClick, modifier and content are real), h = TextButton, e = HorizontalDivider, each
// run with the real Composer.
package I;

import L.q_2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class V0_2 {
    private V0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Object composer, int changed) {
        // The $default mask is fixed at bits 2 to 8, so enabled, shape, colors, elevation, border,
        // contentPadding and interactionSource are ignored in this stub and take the library
        // defaults, whatever the caller passes.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, q_2.real(composer), changed, 0b111111100);
    }

    @SuppressWarnings("unchecked")
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Object composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, q_2.real(composer), changed, defaults);
    }

    public static void e(Modifier modifier, float thickness, long color, Object composer, int changed, int defaults) {
        // The caller's changed mask is dropped here; only the defaults mask reaches the divider.
        V0_2Divider.e(modifier, thickness, color, q_2.real(composer), defaults);
    }
}

// Stands in for R8's I.U_2 (material3 ColorSchemeKt): a = LocalColorScheme (internal in material3).
package I;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class U_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private U_2() {
    }
}

// Stands in for R8's I.C1_2 (material3 TypographyKt): a = LocalTypography (internal in material3).
package I;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class C1_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private C1_2() {
    }
}

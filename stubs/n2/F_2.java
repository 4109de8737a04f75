// Stands in for the R8-merged class holding Icons.Filled.Favorite's cache field: a = the built ImageVector.
package n2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class F_2 {
    public static ImageVector a;
}

// Stands in for R8's L.l_2 (Composer.Companion): a = Composer.Empty.
package L

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField val a: Any = Composer.Empty
}

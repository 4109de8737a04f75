// Stands in for R8's L.d_2: O(composer, block, value) = Updater.set(value, block) on the real Composer.
package L

import androidx.compose.runtime.Updater

object d_2 {
    @JvmStatic
    fun O(composer: Any?, block: Function2<Any?, Any?, Unit>, value: Any?) {
        Updater<Any>(q_2.real(composer)).set(value, block)
    }
}

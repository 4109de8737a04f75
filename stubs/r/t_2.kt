// Stands in for R8's outlined r.t_2.c: the body of Updater.set(compositeKeyHash, SetCompositeKeyHash)
// on the real Composer (updateRememberedValue, then apply).
package r

import L.q_2

object t_2 {
    @JvmStatic
    fun c(hash: Int, composer: Any?, value: Int, block: Function2<Any?, Any?, Unit>) {
        val c = q_2.real(composer)
        c.updateRememberedValue(hash)
        c.apply(value, block)
    }
}

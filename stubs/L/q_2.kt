// Stands in for R8's L.q_2 (compose-runtime ComposerImpl): wraps the real Composer and gives the
// members the hand-driven code calls under their R8 names, each handing on to that Composer.
package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class q_2(composer: Composer?) {
    @JvmField val composer: Composer = composer!!

    fun x(): Boolean = composer.skipping
    fun L() = composer.skipToGroupEnd()
    val P: Int get() = composer.compoundKeyHash
    val O: Boolean get() = composer.inserting
    fun U() = composer.startReusableNode()
    fun l(factory: Function0<*>) = composer.createNode(factory)
    fun d0() = composer.useNode()
    fun m(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun Q(key: Int) = composer.startReplaceGroup(key)
    fun G(): Any? = composer.rememberedValue()
    fun a0(value: Any?) = composer.updateRememberedValue(value)
    fun f(value: Any?): Boolean = composer.changed(value)
    fun h(value: Any?): Boolean = composer.changedInstance(value)

    /** ComposerImpl.end(isNode): true closes a node, false a replace group. */
    fun p(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    fun k(local: CompositionLocal<*>): Any? = composer.consume(local)

    companion object {
        /** The real Composer behind a composer argument, wrapped or not. */
        @JvmStatic
        fun real(composer: Any?): Composer = if (composer is q_2) composer.composer else composer as Composer
    }
}

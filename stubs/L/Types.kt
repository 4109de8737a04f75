// R8 names of compose-runtime types shared with readable code: typealiases to the real types
// (Composer, MutableState, MutableLongState, CompositionLocalMap, ProvidableCompositionLocal).
package L

typealias m_2 = androidx.compose.runtime.Composer
typealias e0_2 = androidx.compose.runtime.MutableState<*>
typealias c0_2 = androidx.compose.runtime.MutableLongState
typealias p0_2 = androidx.compose.runtime.CompositionLocalMap
typealias X0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>

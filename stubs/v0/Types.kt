// R8 names of the ComposeUiNode setter and constructor lambda types (Function2 / Function0).
package v0

typealias h = Function2<Any?, Any?, Unit>
typealias i_2 = Function0<Any?>

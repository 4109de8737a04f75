// R8's B.j0_2 = compose-runtime Applier (type of Composer.applier): a typealias to the real type.
package B

typealias j0_2 = androidx.compose.runtime.Applier<*>

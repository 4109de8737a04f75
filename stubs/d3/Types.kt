// R8 names of the Kotlin function interfaces (kotlin.jvm.functions.Function0..3): typealiases to the real types.
package d3

typealias a_2 = Function0<Unit>
typealias c_2 = Function1<String, Unit>
typealias e_2 = Function2<Any?, Any?, Any?>
typealias f_2 = Function3<Any?, Any?, Any?, Any?>

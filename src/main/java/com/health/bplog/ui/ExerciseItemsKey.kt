/*
 * Maps an index to the key of items[index] through the key function.
 */
package com.health.bplog.ui

class ExerciseItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) :
    (Int) -> Any? {
    override fun invoke(p1: Int): Any? = p1.let { index ->
        key(items[index])
    }
}

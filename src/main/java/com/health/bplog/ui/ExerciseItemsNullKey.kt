/*
 * Ignores its argument and always returns null for every item.
 */
package com.health.bplog.ui

object ExerciseItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = p1.let { null }
}

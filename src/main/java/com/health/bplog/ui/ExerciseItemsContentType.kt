/*
 * Maps a list index to its item's content type; index must be within items.
 */
package com.health.bplog.ui

class ExerciseItemsContentType(
        private val contentType: (Any?) -> Any?,
        private val items: List<Any?>,
    ) : (Int) -> Any? {
        override fun invoke(p1: Int): Any? = p1.let { index ->
            contentType(items[index])
        }
    }

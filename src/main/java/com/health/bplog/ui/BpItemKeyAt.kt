/*
 * Adapts a per-item key function to lookup by index; the index must lie within items.
 */
package com.health.bplog.ui

internal class BpItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

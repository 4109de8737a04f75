/*
 * Adapts a per-item content-type function to lookup by index; an out-of-range index throws.
 */
package com.health.bplog.ui

internal class BpItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

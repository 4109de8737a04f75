/*
 * Ignores its argument and returns null for any item, including null.
 */
package com.health.bplog.ui

// Default content type for lazy-list items: always null.
private object BpNullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

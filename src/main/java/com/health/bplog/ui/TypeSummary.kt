/*
 * Carries a type string with its count, minutes and per-key Double amounts.
 */
package com.health.bplog.ui

data class TypeSummary(val type: String, val count: Int, val minutes: Int, val amounts: Map<String, Double>)

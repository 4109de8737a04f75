/*
 * Shows the period selector as a lazy-list item bound to a shared MutableState. It displays the
 * current value and writes each selection back, which recomposes every reader.
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PeriodItem(
    private val period: MutableState<Int>
) {
    @Composable
    fun invoke(
        itemScope: LazyItemScope
    ) {
        PeriodSelector(
            period.value,
            { updatePeriod(period, it) }
        )
    }

    companion object {
        private fun updatePeriod(period: MutableState<Int>, selected: Int) {
            period.value = selected
        }
    }
}

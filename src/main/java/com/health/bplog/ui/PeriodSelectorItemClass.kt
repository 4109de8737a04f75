/*
 * Shows the period selector as a lazy-list item, passing the current period in and writing the
 * chosen value back into periodState.
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PeriodSelectorItem(
    private val periodState: MutableState<Int>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        PeriodSelector(periodState.value, { periodState.value = it })
    }
}

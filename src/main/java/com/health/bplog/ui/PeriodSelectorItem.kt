/*
 * Puts PeriodSelector in a lazy list item and ties its selected day count to the caller's
 * MutableIntState in both directions.
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

@Composable
internal fun LazyItemScope.PeriodSelectorItem(period: MutableIntState) {
    PeriodSelector(
        selectedDays = period.intValue,
        onSelect = { period.intValue = it }
    )
}

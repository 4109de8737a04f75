/*
 * Places the period summary figures inside a section card titled "period summary".
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.health.bplog.data.Exercise

@Composable
internal fun LazyItemScope.PeriodSummarySection(filtered: List<Exercise>) {
    SectionCard("기간 요약") { PeriodSummaryContent(filtered) }
}

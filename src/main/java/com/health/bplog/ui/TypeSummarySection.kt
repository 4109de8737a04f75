/*
 * Places the per-type exercise totals inside a section card titled "totals by exercise".
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.TypeSummarySection(summaries: List<TypeSummary>) {
    SectionCard("운동별 합계") { TypeSummaryContent(summaries) }
}

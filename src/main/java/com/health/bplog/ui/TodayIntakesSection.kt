/*
 * Wraps today's checklist in a section card for a lazy list, passing the active medicines, today's
 * intakes and the view model straight through to TodayIntakesContent.
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.health.bplog.data.Medicine
import com.health.bplog.data.MedicineIntake

internal class TodayIntakesSection(
    private val active: List<Medicine>,
    private val todayIntakes: List<MedicineIntake>,
    private val vm: MedViewModel,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        SectionCard("오늘 먹을 약", content = { TodayIntakesContent(active, todayIntakes, vm)() })
    }
}

/*
 * Builds the adherence card for one lazy-list item. For each day in the chosen period, ending
 * today, it asks adherence() for taken and possible doses and labels the day as month/day. It
 * keeps that list until its inputs change, and puts the pooled rate in the card title above the
 * bar chart.
 */
package com.health.bplog.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.health.bplog.data.Medicine
import com.health.bplog.data.MedicineIntake
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

internal class AdherenceSection(
    private val periodState: State<Int>,
    private val medicinesState: State<List<Medicine>>,
    private val intakesState: State<List<MedicineIntake>>,
    private val today: Long,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Periods outside 1..90 days fall back to 30 days
        val days = if (periodState.value in 1..90) periodState.value else 30
        val medicines = medicinesState.value
        val intakes = intakesState.value
        // The keys cover every input, so the per-day loop reruns only when medicines, intakes,
        // period or today change.
        val bars = remember(medicines, intakes, days, today) {
            val fmt = SimpleDateFormat("M/d", Locale.KOREA)
            (days - 1 downTo 0).map { ago ->
                val cal = Calendar.getInstance().apply {
                    timeInMillis = today
                    // Day-of-year arithmetic rolls across month and year boundaries and keeps
                    // today's time of day.
                    add(Calendar.DAY_OF_YEAR, -ago)
                }
                val dayStart = cal.timeInMillis
                val (taken, possible) = adherence(medicines, intakes, dayStart)
                Triple(fmt.format(Date(dayStart)), taken, possible)
            }
        }
        val totalTaken = bars.sumOf { (_, t, _) -> t }
        val totalPossible = bars.sumOf { (_, _, p) -> p }
        // The overall rate pools the days rather than averaging them: 5 of 6 and 0 of 2 give 5/8,
        // so 63%. With no possible doses, the title omits the percentage.
        SectionCard(
            if (totalPossible > 0)
                "복용률 ${(totalTaken * 100f / totalPossible).roundToInt()}% (${totalTaken}/${totalPossible}회)"
            else "복용률",
            content = { AdherenceBarsContent(bars)() },
        )
    }
}

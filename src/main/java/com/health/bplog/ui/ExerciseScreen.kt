/*
 * Renders the exercise tab and its edit dialog. Records from ExerciseViewModel are cut to a saved
 * period. They then feed a period summary, a bar chart from exerciseBars, per-type totals from
 * summarizeExerciseTypes and day-grouped rows. Three remembered states open the shared add/edit
 * dialog or the delete confirmation. The dialog keeps every field as text and rebuilds an Exercise
 * through buildExercise on each recomposition, enabling save only when that result is non-null.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.health.bplog.data.Exercise
import java.util.Calendar

val ExerciseColor = Color(0xFF26A69A)

/** Preset exercise types and the amount unit each one selects. */
val EXERCISE_PRESETS = linkedMapOf(
    "걷기" to "보", "달리기" to "km", "자전거" to "km", "수영" to "m",
    "등산" to "km", "근력운동" to "세트", "줄넘기" to "회", "요가" to "", "스트레칭" to "",
)

/**
 * "" stands for no unit. "층" is offered here although no preset selects it.
 */
val EXERCISE_UNITS = listOf("", "km", "m", "보", "회", "세트", "층")

/**
 * Custom or unknown types fall back to the generic emoji.
 */
fun exerciseEmoji(type: String): String = when (type) {
    "걷기" -> "🚶"
    "달리기" -> "🏃"
    "자전거" -> "🚴"
    "수영" -> "🏊"
    "등산" -> "⛰️"
    "근력운동" -> "🏋️"
    "줄넘기" -> "🤾"
    "요가", "스트레칭" -> "🧘"
    else -> "💪"
}

private val S = `ComposableSingletons$ExerciseScreenKt`

/** Groups by local day, keeping the list's order (newest first from the DAO). */
fun groupExercisesByDay(list: List<Exercise>): Map<Long, List<Exercise>> = list.groupBy { startOfDay(it.timestamp) }

/** One TypeSummary per type, most minutes first; amounts are summed per unit. */
fun summarizeExerciseTypes(list: List<Exercise>): List<TypeSummary> =
    list.groupBy { it.type }.map { (type, items) ->
        val amounts = items.filter { it.amount != null }.groupBy { it.unit }.mapValues { (_, v) -> v.sumOf { it.amount!! } }
        // Records without an amount still count toward items.size and minutes but add nothing to
        // amounts. Example: two 30-minute 걷기 records of 3000 and 2000 보 give 2, 60 and {보=5000.0}.
        TypeSummary(type, items.size, items.sumOf { it.durationMin }, amounts)
    }.sortedByDescending { it.minutes }

/**
 * Minutes per bar: one bar a day for 1..31 days, one a week (ending today) above 31, and one a
 * month from the first record's month for "all" (0 or less).
 */
fun exerciseBars(list: List<Exercise>, days: Int, now: Long = System.currentTimeMillis()): List<Pair<String, Float>> {
    // One Calendar is shared by the local helpers; each sets timeInMillis before reading fields.
    val cal = Calendar.getInstance()
    fun label(t: Long) = cal.run { timeInMillis = t; "${get(Calendar.MONTH) + 1}/${get(Calendar.DAY_OF_MONTH)}" }
    // Counts whole days between local midnights. Rounding absorbs the 23- or 25-hour days around
    // DST, and future records get negative values that match no bar.
    fun daysAgo(t: Long) = Math.round((startOfDay(now) - startOfDay(t)) / 86_400_000.0).toInt()
    fun dayStart(ago: Int) = cal.run { timeInMillis = startOfDay(now); add(Calendar.DAY_OF_MONTH, -ago); timeInMillis }
    fun minutes(pick: (Exercise) -> Boolean) = list.filter(pick).sumOf { it.durationMin }.toFloat()
    return when {
        // Daily mode: for example, 7 gives seven bars, oldest first, from six days ago through
        // today. Each bar sums the records whose daysAgo equals its offset.
        days in 1..31 -> (days - 1 downTo 0).map { ago -> label(dayStart(ago)) to minutes { daysAgo(it.timestamp) == ago } }
        // Weekly mode has (days + 6) / 7 bars, so 90 gives 13. Bar w covers daysAgo 7w..7w+6 and
        // is labelled with its oldest day, and records older than the last bar fall into none.
        days > 31 -> ((days + 6) / 7 - 1 downTo 0).map { w ->
            label(dayStart(w * 7 + 6)) to minutes { daysAgo(it.timestamp) / 7 == w }
        }
        // With no records in all-time mode there is no first month to start from, so no bars are
        // produced.
        list.isEmpty() -> emptyList()
        else -> {
            // Months are indexed as year*12+month so the range crosses year ends. The label shows
            // the two-digit year, so month index 2 of a year ending in 24 gives "24.3".
            fun month(t: Long) = cal.run { timeInMillis = t; get(Calendar.YEAR) * 12 + get(Calendar.MONTH) }
            (month(list.minOf { it.timestamp })..month(now)).map { m ->
                "${m / 12 % 100}.${m % 12 + 1}" to minutes { month(it.timestamp) == m }
            }
        }
    }
}

/** The dialog's result: null (save off) for a blank type or minutes that are not a number. */
fun buildExercise(
    id: Long, timestamp: Long, type: String, minutes: String, amount: String, unit: String, kcal: String, memo: String,
): Exercise? {
    // Amount and calorie text that does not parse, such as "" or ".", becomes null instead of
    // blocking save. The unit is stored as chosen even without an amount.
    val min = minutes.toIntOrNull() ?: return null
    if (type.isBlank()) return null
    return Exercise(id, timestamp, type.trim(), min, amount.toDoubleOrNull(), unit, kcal.toIntOrNull(), memo.trim())
}

@Suppress("UNCHECKED_CAST")
@Composable
fun ExerciseScreen(model: ExerciseViewModel = viewModel()) {
    val records by model.records.collectAsState()
    // Starts at 30 days and survives recreation; the dialog states below use plain remember and
    // reset.
    val period = rememberSaveable { mutableIntStateOf(30) }
    val adding = remember { mutableStateOf(false) }
    val editing = remember { initialExerciseState() }
    val deleting = remember { initialExerciseState() }
    // Recomputed only when records or the period change.
    val filtered = remember(records, period.intValue) { filterByPeriod(records, period.intValue) { it.timestamp } }
    val groups = remember(filtered) { groupExercisesByDay(filtered) }

    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(content = slot(S.`lambda-1`))
        item {
            Button(
                StateCallbackAction(adding, 2) as () -> Unit, Modifier.fillMaxWidth(),
                content = slot(S.`lambda-2`),
            )
        }
        item { PeriodSelectorItem(period) }
        item { PeriodSummarySection(filtered) }
        // Built even for an empty period: daily and weekly modes then still return every bar, each
        // at 0 minutes.
        item { BarChartSection(period, exerciseBars(filtered, period.intValue)) }
        // Per-type totals are added only when the period has records.
        if (filtered.isNotEmpty()) item { TypeSummarySection(summarizeExerciseTypes(filtered)) }
        // Tests all stored records, so the empty message shows only when nothing is stored at all.
        if (records.isEmpty()) item(content = slot(S.`lambda-3`))
        for (entry in groups.entries) {
            // The "d" prefix gives each day header a String key, which cannot equal a numeric
            // record id.
            item(key = exerciseDayKey(entry)) { DayGroupContent(entry.key, entry.value) }
            items(
                entry.value.size,
                ExerciseItemsKey(ScreenMapper(5) as (Any?) -> Any?, entry.value) as (Int) -> Any,
                ExerciseItemsContentType(ScreenMapper(6) as (Any?) -> Any?, entry.value),
            ) { ExerciseItemContent(entry.value, editing, deleting)(this, it) }
        }
    }

    // One dialog serves both cases: adding with editing null means a new record, and editing set
    // means an edit.
    if (adding.value || editing.value != null) {
        // The type list is the presets followed by any other types already recorded, with
        // duplicates removed, so an earlier custom type can be picked again.
        ExerciseEditDialog(
            editing.value, (EXERCISE_PRESETS.keys + records.map { it.type }).distinct(),
            ViewModelCallback(model, adding, editing, 2) as (Exercise) -> Unit,
            ExerciseEditAction(adding, editing, 1) as () -> Unit,
        )
    }
    // The confirmation names the day, time and type of the record being deleted.
    deleting.value?.let { e ->
        AlertDialog(
            onDismissRequest = StateCallbackAction(deleting, 8) as () -> Unit,
            confirmButton = { DeleteConfirmContent(model, e, deleting) },
            dismissButton = { DismissDeleteContent(deleting) },
            title = slot(S.`lambda-6`),
            text = { Text("${fmtDay(startOfDay(e.timestamp))} ${fmtTime(e.timestamp)} ${e.type} 기록을 삭제할까요?") },
        )
    }
}

@Composable
fun ExerciseRow(exercise: Exercise, onClick: () -> Unit, onDelete: () -> Unit) {
    Card(onClick, Modifier.fillMaxWidth()) {
        Row(Modifier.padding(start = 12.dp, top = 8.dp, bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(exerciseEmoji(exercise.type), fontSize = 24.sp)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(exercise.type, fontWeight = FontWeight.SemiBold)
                // listOfNotNull drops a missing amount or calorie count; for example, a 60-minute
                // run of 5.0 km at 7:30 AM gives "오전 7:30 · 1시간 · 5km".
                val parts = listOfNotNull(
                    fmtTime(exercise.timestamp), exercise.durationMin.fmtMinutes(),
                    exercise.amount?.let { fmtNum(it) + exercise.unit }, exercise.calories?.let { "${it}kcal" },
                )
                Text(parts.joinToString(" · "), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                if (exercise.memo.isNotBlank()) Text(exercise.memo, style = MaterialTheme.typography.bodySmall)
            }
            IconButton(onDelete, content = slot(S.`lambda-7`))
        }
    }
}

@Composable
fun ExerciseEditDialog(initial: Exercise?, types: List<String>, onSave: (Exercise) -> Unit, onDismiss: () -> Unit) {
    // Only an existing record whose type is not in the list starts in custom mode; a new record
    // never does.
    val customMode = remember { mutableStateOf(initial != null && initial.type !in types) }
    val type = remember { mutableStateOf(initial?.type ?: "") }
    val unit = remember { mutableStateOf(initial?.unit ?: "") }
    // A new record defaults to the current time.
    val ts = remember { mutableLongStateOf(initial?.timestamp ?: System.currentTimeMillis()) }
    val minutes = remember { mutableStateOf(initial?.durationMin?.toString() ?: "") }
    val amount = remember { mutableStateOf(initial?.amount?.let { fmtNum(it) } ?: "") }
    val kcal = remember { mutableStateOf(initial?.calories?.toString() ?: "") }
    val memo = remember { mutableStateOf(initial?.memo ?: "") }
    // Rebuilt on every recomposition from the field text. A null result disables save, and the id
    // falls back to 0 for a new record.
    val result = buildExercise(
        initial?.id ?: 0L, ts.longValue, type.value, minutes.value, amount.value, unit.value, kcal.value, memo.value,
    )
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton({ result?.let(onSave) }, enabled = result != null, content = slot(S.`lambda-8`))
        },
        dismissButton = { TextButton(onDismiss, content = slot(S.`lambda-9`)) },
        title = { Text(if (initial == null) "새 운동 기록" else "운동 기록 수정") },
        text = { ExerciseEditDialogContent(types, customMode, type, unit, ts, minutes, amount, EXERCISE_UNITS, kcal, memo) },
    )
}

// Compiled-form entry points called by the recovered Java lambda classes.

@Composable
fun exerciseScreenRestart(model: ExerciseViewModel, changed: Int, defaults: Int): Any = ExerciseScreen(model)

@Composable
fun exerciseItemRestart(exercise: Exercise, onClick: () -> Unit, onDelete: () -> Unit, changed: Int): Any =
    ExerciseRow(exercise, onClick, onDelete)

@Composable
fun exerciseEditDialogRestart(
    initial: Exercise?, types: List<String>, onSave: (Exercise) -> Unit, onDismiss: () -> Unit, changed: Int,
): Any = ExerciseEditDialog(initial, types, onSave, onDismiss)

/**
 * Saves, then clears both adding and editing, so the dialog closes whichever way it was opened.
 */
fun editExercise(model: ExerciseViewModel, adding: MutableState<Boolean>, editing: MutableState<Exercise?>, e: Exercise): Any {
    model.save(e)
    return dismissExerciseDialog(adding, editing)
}

/**
 * Clearing both flags is needed because either one alone keeps ExerciseScreen showing the dialog.
 */
fun dismissExerciseDialog(adding: MutableState<Boolean>, editing: MutableState<Exercise?>): Any = run {
    adding.value = false
    editing.value = null
}

fun clearExerciseSelection(deleting: MutableState<Exercise?>): Any = run { deleting.value = null }

fun initialExerciseState(): MutableState<Exercise?> = mutableStateOf(null)

fun exerciseKey(e: Exercise): Any = e.id

fun exerciseContentType(e: Exercise): Any = "exercise"

fun exerciseDayKey(entry: Map.Entry<Long, List<Exercise>>): Any = "d${entry.key}"

fun openAddExercise(adding: MutableState<Boolean>): Any = run { adding.value = true }

fun setExercisePeriod(period: MutableIntState, days: Int): Any = run { period.intValue = days }

/**
 * Deletes and closes the confirmation in one step.
 */
fun confirmExerciseDelete(model: ExerciseViewModel, e: Exercise, deleting: MutableState<Exercise?>): Any {
    model.delete(e)
    return clearExerciseSelection(deleting)
}

fun setExerciseType(type: MutableState<String>, value: String): Any = run { type.value = value }

/**
 * Caps minutes at four characters; for example, "12345" keeps "1234".
 */
fun setExerciseMinutes(minutes: MutableState<String>, value: String): Any = run { minutes.value = value.take(4) }

/**
 * Caps amount text at eight characters.
 */
fun setExerciseAmount(amount: MutableState<String>, value: String): Any = run { amount.value = value.take(8) }

/**
 * Caps calorie text at five characters.
 */
fun setExerciseKcal(kcal: MutableState<String>, value: String): Any = run { kcal.value = value.take(5) }

fun setExerciseMemo(memo: MutableState<String>, value: String): Any = run { memo.value = value }

fun selectExerciseUnit(unit: MutableState<String>, value: String): Any = run { unit.value = value }

fun setExerciseTime(ts: MutableLongState, value: Long): Any = run { ts.longValue = value }

/**
 * A preset switches in its unit (for example 달리기 sets km) and leaves custom mode. A type missing
 * from EXERCISE_PRESETS, such as an earlier custom one, keeps the current unit.
 */
fun selectExercisePreset(
    element: String, type: MutableState<String>, customMode: MutableState<Boolean>, unit: MutableState<String>,
): Any = run {
    EXERCISE_PRESETS[element]?.let { unit.value = it }
    type.value = element
    customMode.value = false
}

/**
 * Custom mode starts from an empty type, which keeps save disabled until a type is typed, because
 * buildExercise rejects a blank type.
 */
fun startCustomExerciseType(customMode: MutableState<Boolean>, type: MutableState<String>): Any = run {
    customMode.value = true
    type.value = ""
}

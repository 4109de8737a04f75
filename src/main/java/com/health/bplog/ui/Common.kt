/*
 * Shared helpers for the record screens: Korean-locale date and number formatting, day and period
 * arithmetic on the device calendar, and card, stat, chip and input composables. They also load
 * photos off the main thread and launch the camera into a cache file. Screens filter with
 * filterByPeriod, group by startOfDay and show PeriodSelector to change the day count. Camera
 * results come back through the Uri state that launchCamera fills before launching.
 */
package com.health.bplog.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import com.health.bplog.ocr.BpOcr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat is made per call, so no instance of that non-thread-safe class is shared.
 * Locale.KOREA gives Korean weekday and AM/PM text.
 */
private fun fmt(pattern: String, t: Long): String = SimpleDateFormat(pattern, Locale.KOREA).format(Date(t))

fun fmtTime(t: Long): String = fmt("a h:mm", t)

fun fmtDay(dayStart: Long): String = fmt("M월 d일 (E)", dayStart)

fun fmtDate(t: Long): String = fmt("yyyy년 M월 d일 (E)", t)

fun fmtDateTime(t: Long): String = fmt("yyyy년 M월 d일 a h:mm", t)

/**
 * Whole values print without a decimal point: 5.0 gives "5", while 2.5 stays "2.5". Infinities and
 * NaN take toString.
 */
fun fmtNum(v: Double): String = if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()

/**
 * Examples: 120 gives "2시간", 95 gives "1시간 35분" and 45 gives "45분". Zero and negative values take
 * the last branch.
 */
fun Int.fmtMinutes(): String = when {
    this >= 60 && this % 60 == 0 -> "${this / 60}시간"
    this >= 60 -> "${this / 60}시간 ${this % 60}분"
    else -> "${this}분"
}

/**
 * Uses the default time zone, so day boundaries follow the device's local midnight.
 */
fun startOfDay(t: Long): Long = Calendar.getInstance().run {
    timeInMillis = t
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}

fun <T> filterByPeriod(items: List<T>, days: Int, time: (T) -> Long): List<T> {
    // Zero or negative days means no limit; PERIODS uses 0 for the all-time chip.
    if (days <= 0) return items
    val from = Calendar.getInstance().run {
        timeInMillis = startOfDay(System.currentTimeMillis())
        // The window includes today, so 7 days starts at midnight six days back. Stepping by
        // calendar days keeps it on midnight across DST changes.
        add(Calendar.DAY_OF_YEAR, -(days - 1))
        timeInMillis
    }
    return items.filter { time(it) >= from }
}

@Composable
fun SectionCard(title: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            content()
        }
    }
}

@Composable
fun restartSectionCard(title: String, modifier: Modifier?, content: @Composable () -> Unit, changed: Int, default: Int): Any {
    // The plain Modifier is used when bit 2 of default is set or modifier is null.
    SectionCard(title, if (default and 2 != 0 || modifier == null) Modifier else modifier, content)
    return Unit
}

@Composable
fun StatItem(label: String, value: String, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun restartStatItem(label: String, value: String, modifier: Modifier?, changed: Int, default: Int): Any {
    // Same rule as restartSectionCard, but tested with bit 4.
    StatItem(label, value, if (default and 4 != 0 || modifier == null) Modifier else modifier)
    return Unit
}

/**
 * Each day count is passed as-is to filterByPeriod, where 0 means unbounded.
 */
private val PERIODS = listOf(7 to "7일", 30 to "30일", 90 to "90일", 365 to "1년", 0 to "전체")

@Composable
fun PeriodSelector(selectedDays: Int, onSelect: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for ((days, label) in PERIODS) {
            // A chip is selected only on an exact match, so a day count not in PERIODS highlights
            // no chip.
            FilterChip(selected = selectedDays == days, onClick = { onSelect(days) }, label = { Text(label) })
        }
    }
}

@Composable
fun selectorRestart(selectedDays: Int, onSelect: (Int) -> Unit, changed: Int): Any {
    PeriodSelector(selectedDays, onSelect)
    return Unit
}

@Composable
private fun rememberPhoto(path: String, maxSizePx: Int): ImageBitmap? {
    val context = LocalContext.current
    // Starts at null and restarts when path or maxSizePx change, so the box stays empty until
    // decoding finishes.
    val bitmap by produceState<ImageBitmap?>(null, path, maxSizePx) {
        // A missing or unreadable photo shows the empty box.
        value = withContext(Dispatchers.IO) {
            // Decoding runs on the IO dispatcher, and runCatching turns any failure from
            // loadBitmap into null.
            runCatching { BpOcr.loadBitmap(context, Uri.fromFile(File(path)), maxSizePx).asImageBitmap() }.getOrNull()
        }
    }
    return bitmap
}

@Composable
fun PhotoImage(path: String, modifier: Modifier, thumbnail: Boolean = false, maxSizePx: Int = 256) {
    // Thumbnails decode at maxSizePx; full images always use 2048, whatever maxSizePx is.
    val bitmap = rememberPhoto(path, if (thumbnail) maxSizePx else 2048)
    Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant)) {
        if (bitmap != null) {
            // Crop fills the box and cuts off overflow, whereas PhotoViewer uses Fit.
            Image(bitmap, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

@Suppress("UNCHECKED_CAST")
@JvmName("photoImageWithComposer")
fun PhotoImage(path: String, modifier: Modifier, thumbnail: Boolean, maxSizePx: Int, composer: Composer, changed: Int, default: Int) {
    // Bits 4 and 8 of default restore thumbnail false and maxSizePx 256.
    val content: @Composable () -> Unit = {
        PhotoImage(path, modifier, if (default and 4 != 0) false else thumbnail, if (default and 8 != 0) 256 else maxSizePx)
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

@Composable
fun PhotoViewer(path: String, onDismiss: () -> Unit) {
    // usePlatformDefaultWidth false lets the black box span the full screen; a tap anywhere on it
    // calls onDismiss.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val bitmap = rememberPhoto(path, 2048)
        Box(Modifier.fillMaxSize().background(Color.Black).clickable(onClick = onDismiss)) {
            if (bitmap != null) {
                Image(bitmap, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
        }
    }
}

@Composable
fun DateTimeField(value: Long, onChange: (Long) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // cal is rebuilt from value on each recomposition. Each picker sets only its own fields, so
    // picking a date keeps the time of day, and picking a time keeps the date.
    val cal = Calendar.getInstance().apply { timeInMillis = value }
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = {
            DatePickerDialog(context, { _, y, m, d ->
                cal.set(y, m, d)
                onChange(cal.timeInMillis)
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show()
        }, Modifier.weight(1f)) { Text(fmt("yyyy.M.d (E)", value)) }
        // The picker is opened with is24HourView false, so it uses AM/PM, matching fmtTime.
        OutlinedButton(onClick = {
            TimePickerDialog(context, { _, h, min ->
                cal.set(Calendar.HOUR_OF_DAY, h)
                cal.set(Calendar.MINUTE, min)
                onChange(cal.timeInMillis)
            }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false).show()
        }, Modifier.weight(1f)) { Text(fmtTime(value)) }
    }
}

@Suppress("UNCHECKED_CAST")
@JvmName("dateTimeFieldWithComposer")
fun DateTimeField(value: Long, onChange: (Long) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val content: @Composable () -> Unit = { DateTimeField(value, onChange, modifier ?: Modifier) }
    (content as (Composer, Int) -> Unit)(composer, 1)
}

@Composable
fun NumberField(label: String, value: String, onValue: (String) -> Unit, suffix: String, allowDecimal: Boolean = false) {
    // Every character except digits is dropped, and '.' is kept only with allowDecimal. For
    // example, "12a.5" becomes "125", or "12.5" when decimals are allowed.
    OutlinedTextField(
        value = value,
        onValueChange = { text -> onValue(text.filter { it.isDigit() || (allowDecimal && it == '.') }) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        suffix = { Text(suffix) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = if (allowDecimal) KeyboardType.Decimal else KeyboardType.Number)
    )
}

@Composable
fun ActionTile(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier) {
    Card(onClick = onClick, modifier = modifier) {
        Column(
            Modifier.fillMaxWidth().padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(icon, null)
            Spacer(Modifier.height(4.dp))
            Text(label, style = MaterialTheme.typography.labelLarge)
        }
    }
}

fun launchCamera(
    context: Context,
    launcher: ActivityResultLauncher<Uri>,
    uriState: MutableState<Uri?>,
    registerState: MutableState<Boolean>? = null,
    forRegister: Boolean = false
) {
    // Each shot gets its own timestamp-named file under cache/camera; mkdirs does nothing when the
    // folder already exists.
    val dir = File(context.cacheDir, "camera")
    dir.mkdirs()
    val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
    // The authority must match a FileProvider declared as packageName plus ".fileprovider" that
    // covers this path, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    // Stored before launch because TakePicture's result only says whether writing succeeded; the
    // caller's result handler reads the Uri back from uriState.
    uriState.value = uri
    // When given, registerState is set to forRegister before launch, so the result handler can
    // read it.
    registerState?.value = forRegister
    try {
        launcher.launch(uri)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "카메라 앱을 찾을 수 없어요", Toast.LENGTH_SHORT).show()
    }
}

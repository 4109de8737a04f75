/*
 * Renders a blood-pressure log screen in Jetpack Compose. Readings from the view model's records
 * flow are filtered by the chosen period, grouped by day, and listed with a level badge per
 * reading and an average for the period. New readings arrive three ways: picked images and camera
 * shots both go to model.processPhotos, while manual entry opens the edit dialog directly. Drafts
 * from photo recognition wait in the model's queue and appear one at a time in that same dialog,
 * but a manual edit takes the dialog over until it is saved or cancelled. Screen-local state
 * decides which dialogs are drawn after the list.
 */
package com.health.bplog.ui

import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.health.bplog.data.BloodPressure
import com.health.bplog.ui.ViewModelsKt.isValidBp
import java.io.File
import kotlin.math.roundToInt

/**
 * Colour for systolic numbers in rows and in the period average; DiaColor and PulseColor do the
 * same for diastolic and pulse values.
 */
val SysColor = Color(0xFFE53935)
val DiaColor = Color(0xFF1E88E5)
val PulseColor = Color(0xFF43A047)

/**
 * Checks run from the highest level down and the first match wins, so either value alone can raise
 * the level. For example, 150/70 is STAGE1 because 150 >= 140, and 118/85 is PRE because 85 >= 80.
 * ELEVATED depends on systolic only, so 125/70 is ELEVATED.
 */
fun classifyBp(systolic: Int, diastolic: Int): BpLevel
{
  return if (systolic >= 160 || diastolic >= 100) {
    BpLevel.STAGE2
  } else if (systolic >= 140 || diastolic >= 90) {
    BpLevel.STAGE1
  } else if (systolic >= 130 || diastolic >= 80) {
    BpLevel.PRE
  } else if (systolic >= 120) {
    BpLevel.ELEVATED
  } else {
    BpLevel.NORMAL
  }
}

@Deprecated("BpScreen.kt", level = DeprecationLevel.HIDDEN)
@Composable
fun BpScreen(model: BpViewModel = viewModel())
{
  val context = LocalContext.current
  val records by model.records.collectAsState()
  val queue by model.queue.collectAsState()
  val processing by model.processing.collectAsState()
  // Day window handed to filterByPeriod. It starts at 30 and survives configuration changes
  // because it uses rememberSaveable.
  var period by rememberSaveable { mutableIntStateOf(30) }
  // Non-null while a manual entry or edit is open; it takes priority over the photo queue when the
  // dialog picks its draft.
  var editing by remember { mutableStateOf<BpDraft?>(null) }
  var deleting by remember { mutableStateOf<BloodPressure?>(null) }
  var viewingPhoto by remember { mutableStateOf<String?>(null) }
  // Uri of the file the camera app writes into; survives process recreation
  var pendingCameraUri by rememberSaveable { mutableStateOf<String?>(null) }

  // GetMultipleContents yields an empty list when the picker is cancelled, so that case never
  // reaches the model.
  val pickLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
    if (uris.isNotEmpty()) {
      model.processPhotos(uris)
    }
  }
  // TakePicture reports only success. The image itself sits at the Uri passed to launch, which is
  // why launchCamera stores that Uri before launching.
  val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
    val path = pendingCameraUri
    if (ok && path != null) {
      model.processPhotos(listOf(Uri.parse(path)))
    }
  }

  // Each shot gets a new cache file named by the current time in milliseconds. mkdirs runs first
  // because the camera subfolder may not exist yet.
  fun launchCamera()
  {
    val dir = File(context.cacheDir, "camera")
    dir.mkdirs()
    val file = File(dir, "bp_${System.currentTimeMillis()}.jpg")
    // FileProvider throws unless this authority matches a provider declared for the app and the
    // cache camera folder is among its configured paths.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    // Must be set before launch, because the result callback reads it to know which file was
    // filled.
    pendingCameraUri = uri.toString()
    try {
      cameraLauncher.launch(uri)
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(context, "카메라 앱을 찾을 수 없어요", Toast.LENGTH_SHORT).show()
    }
  }

  // Recomputed only when records or the period change, not on every recomposition.
  val filtered = remember(records, period) { filterByPeriod(records, period) { it.timestamp } }
  // groupBy keeps the order in which days first appear in filtered, and keeps the filtered order
  // within each day.
  val grouped = remember(filtered) { filtered.groupBy { startOfDay(it.timestamp) } }

  LazyColumn(
    contentPadding = PaddingValues(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp)
  ) {
    item {
      Text("혈압 기록", style = MaterialTheme.typography.titleLarge)
    }
    item {
      Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = { pickLauncher.launch("image/*") }) { Text("사진 선택") }
        Button(onClick = { launchCamera() }) { Text("촬영") }
        OutlinedButton(onClick = { editing = BpDraft(timestamp = System.currentTimeMillis()) }) { Text("직접 입력") }
      }
    }
    if (processing > 0) {
      item {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
          CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
          Text("사진 인식 중… ${processing}장")
        }
      }
    }
    item {
      PeriodSelector(period) { period = it }
    }
    item {
      Text(
        if (filtered.isEmpty()) "기간 내 기록 없음" else "기간 내 기록 ${filtered.size}건",
        style = MaterialTheme.typography.bodyMedium
      )
    }
    if (filtered.isNotEmpty()) {
      item {
        // Averages are rounded before classification. For example, systolic 121 and 124 average to
        // 122.5, which roundToInt makes 123.
        val avgSystolic = filtered.map { it.systolic }.average().roundToInt()
        val avgDiastolic = filtered.map { it.diastolic }.average().roundToInt()
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
          Text("$avgSystolic", color = SysColor, style = MaterialTheme.typography.titleMedium)
          Text("/")
          Text("$avgDiastolic", color = DiaColor, style = MaterialTheme.typography.titleMedium)
          LevelBadge(classifyBp(avgSystolic, avgDiastolic), "평균 ")
        }
      }
    }
    // Each day emits a header item followed by its readings, so record ids and header keys must
    // stay unique across the whole list.
    for ((day, dayRecords) in grouped) {
      // The "h" prefix makes header keys Strings, so they cannot clash with record ids.
      item(key = "h$day") {
        Text(fmtDate(day), style = MaterialTheme.typography.labelLarge)
      }
      items(dayRecords, key = { it.id }) { rec ->
        BpRow(
          rec,
          onClick = { editing = BpDraft.from(rec) },
          onDelete = { deleting = rec },
          onPhotoClick = { viewingPhoto = it }
        )
      }
    }
    // Separate from the empty-period message above: this text shows only when there are no records
    // at all, not just none in the current window.
    if (records.isEmpty()) {
      item {
        Text("아직 기록이 없어요", style = MaterialTheme.typography.bodyMedium)
      }
    }
  }

  // A manual edit takes precedence over drafts waiting from photo recognition
  val draft = editing ?: queue.firstOrNull()
  if (draft != null) {
    // True when the draft came from the recognition queue; this choice sets the title, the dismiss
    // label and what save and dismiss do.
    val fromQueue = editing == null
    // BpEditDialog keeps its field text in remember without keys. Keying on draft.key throws that
    // state away when the next queued draft arrives, so old values don't carry over.
    key(draft.key) {
      val title = if (fromQueue && queue.size > 1) {
        "사진 인식 결과 (${queue.size}장 대기)"
      } else if (fromQueue) {
        "사진 인식 결과"
      } else if (draft.id == 0L) {
        "혈압 직접 입력"
      } else {
        "기록 수정"
      }
      val dismissLabel = if (fromQueue) "건너뛰기" else "취소"
      BpEditDialog(
        draft,
        title,
        dismissLabel,
        onSave = { rec ->
          if (fromQueue) {
            // editing stays null here, so the next dialog shows whatever the queue holds after
            // this call.
            model.saveDraft(draft, rec)
          } else {
            model.save(rec)
            editing = null
          }
        },
        onDismiss = {
          if (fromQueue) {
            model.skipDraft(draft)
          } else {
            editing = null
          }
        },
        onPhotoClick = { viewingPhoto = it },
        onSaveAll = if (fromQueue && queue.count { it.isValid } > 1) {
          { model.saveAllValid() }
        } else {
          // A null value hides the save-all button. It appears only for queued drafts when more
          // than one of them reports isValid; for example, three queued drafts with two valid
          // shows it.
          null
        }
      )
    }
  }

  // Deletion waits for confirmation; both buttons and an outside dismiss clear deleting, which
  // closes the dialog.
  deleting?.let { rec ->
    AlertDialog(
      onDismissRequest = { deleting = null },
      confirmButton = {
        TextButton(onClick = {
          model.delete(rec)
          deleting = null
        }) { Text("삭제") }
      },
      dismissButton = {
        TextButton(onClick = { deleting = null }) { Text("취소") }
      },
      title = { Text("기록 삭제") },
      text = {
        Text(fmtDateTime(rec.timestamp) + "\n" + rec.systolic + "/" + rec.diastolic + " 기록을 삭제할까요?")
      }
    )
  }

  // The photo viewer draws on top of any open dialog and closes by clearing viewingPhoto.
  viewingPhoto?.let { path ->
    PhotoViewer(path) { viewingPhoto = null }
  }
}

@Deprecated("BpScreen.kt", level = DeprecationLevel.HIDDEN)
@Composable
private fun BpRow(
  pressure: BloodPressure,
  onClick: () -> Unit,
  onDelete: () -> Unit,
  onPhotoClick: (String) -> Unit)
{
  // The whole card opens the reading for editing; the photo and delete buttons have their own
  // click handlers.
  Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
      Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(fmtDateTime(pressure.timestamp), style = MaterialTheme.typography.bodySmall)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
          Text("${pressure.systolic}", color = SysColor, style = MaterialTheme.typography.titleMedium)
          Text("/")
          Text("${pressure.diastolic}", color = DiaColor, style = MaterialTheme.typography.titleMedium)
          // Pulse is optional, so the heart label is left out when the reading has none.
          pressure.pulse?.let { Text("♥$it", color = PulseColor) }
        }
        LevelBadge(classifyBp(pressure.systolic, pressure.diastolic))
      }
      pressure.photoPath?.let { path ->
        TextButton(onClick = { onPhotoClick(path) }) { Text("사진") }
      }
      IconButton(onClick = onDelete) {
        Icon(Icons.Default.Delete, contentDescription = "삭제")
      }
    }
  }
}

@Deprecated("BpScreen.kt", level = DeprecationLevel.HIDDEN)
@Composable
private fun BpEditDialog(
  draft: BpDraft,
  title: String,
  dismissLabel: String,
  onSave: (BloodPressure) -> Unit,
  onDismiss: () -> Unit,
  onPhotoClick: (String) -> Unit,
  onSaveAll: (() -> Unit)?)
{
  // Fields start from the draft and are then edited as raw text. A null draft value starts as an
  // empty field.
  var systolicText by remember { mutableStateOf(draft.systolic?.toString() ?: "") }
  var diastolicText by remember { mutableStateOf(draft.diastolic?.toString() ?: "") }
  var pulseText by remember { mutableStateOf(draft.pulse?.toString() ?: "") }
  // Taken from the draft and shown as-is; the saved record uses this value.
  var timestamp by remember { mutableLongStateOf(draft.timestamp) }
  var memo by remember { mutableStateOf(draft.memo) }
  // Parsing runs on every recomposition, so a blank or non-numeric field gives null right away.
  val systolic = systolicText.toIntOrNull()
  val diastolic = diastolicText.toIntOrNull()
  val pulse = pulseText.toIntOrNull()
  // Pulse may be left blank, but any text entered must be a number
  val valid = isValidBp(systolic, diastolic, pulse) && (pulseText.isBlank() || pulse != null)
  // Tapping outside does not close the dialog, so a stray tap cannot skip a queued draft. Back
  // still calls onDismiss through onDismissRequest.
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
      TextButton(
        onClick = {
          if (systolic != null && diastolic != null) {
            // The null check repeats part of valid so systolic and diastolic can be used as Int.
            // The id and photoPath come unchanged from the draft, and the title treats an id of 0
            // as a new entry. A blank pulse is saved as null; for example, "120", "80" and ""
            // gives pulse null.
            onSave(
              BloodPressure(
                id = draft.id,
                timestamp = timestamp,
                systolic = systolic,
                diastolic = diastolic,
                pulse = pulse,
                memo = memo,
                photoPath = draft.photoPath
              )
            )
          }
        },
        enabled = valid
      ) { Text("저장") }
    },
    dismissButton = {
      TextButton(onClick = onDismiss) { Text(dismissLabel) }
    },
    title = { Text(title) },
    text = {
      Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        draft.photoPath?.let { path ->
          TextButton(onClick = { onPhotoClick(path) }) { Text("사진 보기") }
        }
        Text(fmtDateTime(timestamp), style = MaterialTheme.typography.bodySmall)
        OutlinedTextField(
          value = systolicText,
          onValueChange = { systolicText = it },
          label = { Text("수축기") },
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
          singleLine = true
        )
        OutlinedTextField(
          value = diastolicText,
          onValueChange = { diastolicText = it },
          label = { Text("이완기") },
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
          singleLine = true
        )
        OutlinedTextField(
          value = pulseText,
          onValueChange = { pulseText = it },
          label = { Text("맥박") },
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
          singleLine = true
        )
        OutlinedTextField(
          value = memo,
          onValueChange = { memo = it },
          label = { Text("메모") }
        )
        // Shown when the fields fail the check, for example a pulse of "7a": it parses to null but
        // the text is not blank, so valid is false whatever isValidBp returns.
        if (!valid) {
          Text("값을 확인해 주세요", color = MaterialTheme.colorScheme.error)
        }
        if (onSaveAll != null) {
          TextButton(onClick = onSaveAll) { Text("모두 저장") }
        }
      }
    },
    properties = DialogProperties(dismissOnClickOutside = false)
  )
}

/**
 * Draws the level label as a pill on the level's colour; RoundedCornerShape(50) rounds the ends
 * fully. The prefix is used to mark the period average.
 */
@Composable
fun LevelBadge(level: BpLevel, prefix: String = "")
{
  Text(
    prefix + level.label,
    modifier = Modifier
      .clip(RoundedCornerShape(50))
      .background(level.color)
      .padding(horizontal = 8.dp, vertical = 2.dp),
    color = Color.White,
    style = MaterialTheme.typography.labelSmall
  )
}

/*
 * Renders the blood-pressure tab. Records from BpViewModel are cut to a saved period, grouped by
 * local day and listed below summary and chart sections. Photos from the picker or the camera go
 * to model.processPhotos. The drafts in model.queue are then shown one at a time in BpEditDialog,
 * but a draft set in editing takes precedence. Three remembered nullable states drive the edit,
 * delete and photo dialogs. Most of the top-level functions at the end perform a single state
 * write or model call and return Unit typed as Any.
 */
@file:Suppress("UNCHECKED_CAST")

package com.health.bplog.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.health.bplog.data.BloodPressure
import com.health.bplog.ui.ViewModelsKt.isValidBp

/**
 * Wraps the level's raw color_0d7_KjU bits as a Compose Color, so that value must already be in
 * Color's packed ULong form.
 */
val BpLevel.color: Color get() = Color(color_0d7_KjU.toULong())

// The given singletons are multi-arity lambdas; a checked function-type cast would reject them.
internal fun <T> slot(lambda: Any): T = lambda as T

@Composable
fun BpScreen(model: BpViewModel = viewModel())
{
  val context = LocalContext.current
  // collectAsState makes the screen recompose whenever records, queue or processing emit.
  val records by model.records.collectAsState()
  val queue by model.queue.collectAsState()
  // processing is kept as a State, not delegated, so the State object itself can be handed to
  // ProcessingNoticeItem.
  val processing = model.processing.collectAsState()
  val period = rememberSaveable(init = IconProvider(4) as () -> MutableIntState)
  // cameraUri must be saveable: the camera runs in another activity, and if this one is recreated
  // meanwhile, the result callback still needs the target Uri.
  val cameraUri = rememberSaveable(init = IconProvider(5) as () -> MutableState<Uri?>)
  // Plain remember: these dialog states go back to null when the activity is recreated, unlike
  // period and cameraUri.
  val editing = remember { mutableStateOf<BpDraft?>(null) }
  val deleting = remember { mutableStateOf<BloodPressure?>(null) }
  val viewingPhoto = remember { mutableStateOf<String?>(null) }

  val pickPhotos = rememberLauncherForActivityResult(
    ActivityResultContracts.PickMultipleVisualMedia(),
    SetFilterCallback(1, model) as (List<Uri>) -> Unit
  )
  // TakePicture reports only success. The image is at the Uri stored before launch, so a false
  // result or a null Uri drops the shot.
  val takePhoto = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { ok ->
    val uri = cameraUri.value
    if (ok && uri != null) {
      model.processPhotos(listOf(uri))
    }
  }

  // Reruns only when records or period change. For example, period 7 keeps records from local
  // midnight six days ago onward, and 0 keeps all.
  val filtered = remember(records, period.intValue) { filterByPeriod(records, period.intValue) { it.timestamp } }
  // groupBy keeps first-seen order, so when records arrive newest first, as BpDao.observeAll sorts
  // them, the day groups also run newest first.
  val grouped = remember(filtered) { filtered.groupBy { startOfDay(it.timestamp) } }

  LazyColumn(
    contentPadding = PaddingValues(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp)
  ) {
    item(content = slot(`ComposableSingletons$BpScreenKt`.`lambda-1`))
    item { PhotoActionsItem(pickPhotos, context, cameraUri, takePhoto, editing).invoke(this) }
    // The processing notice appears only while the count is above zero.
    if (processing.value > 0) {
      item { ProcessingNoticeItem(processing).invoke(this) }
    }
    item { PeriodSelectorItem(period) }
    // Summary and chart are added only when the period has records, so neither receives an empty
    // list.
    if (filtered.isNotEmpty()) {
      item { BpSummarySection(filtered) }
      item { BpChartSection(filtered) }
    }
    for ((day, dayRecords) in grouped) {
      // Prefixing the day start with "h" gives each header a String key, which cannot equal a
      // numeric record key.
      item(key = "h$day") { BpDayHeader(day) }
      items(
        dayRecords.size,
        BpItemKeyAt(ScreenMapper(3) as (Any) -> Any, dayRecords),
        BpItemContentTypeAt(ScreenMapper(4) as (Any) -> Any?, dayRecords)
      ) {
        BpScreenItemContent(dayRecords, editing, deleting, viewingPhoto)(this, it)
      }
    }
    // Tests all records, not the filtered ones, so the empty message shows only when nothing is
    // stored at all. A period without records just shows no rows.
    if (records.isEmpty()) {
      item(content = slot(`ComposableSingletons$BpScreenKt`.`lambda-2`))
    }
  }

  // A manual edit wins over the photo queue; the first queued draft is shown only when editing is
  // null.
  val draft = editing.value ?: queue.firstOrNull()
  if (draft != null) {
    // fromQueue selects the queue titles and the skip label.
    val fromQueue = editing.value == null
    // key(draft.key) gives each draft its own composition, so BpEditDialog's remembered field text
    // is rebuilt for the next queued draft instead of keeping the previous one's values.
    key(draft.key) {
      // Example: with three drafts queued the title reads "사진 인식 결과 (3장 대기)". A manual draft with
      // id 0 counts as direct input, and any other id counts as an edit.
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
      // Save-all is passed only from the queue, and only when more than one queued draft is valid;
      // otherwise onSaveAll is null.
      BpEditDialog(
        draft,
        title,
        dismissLabel,
        onSave = PressureSaveCallback(fromQueue, model, draft, editing, 0) as (BloodPressure) -> Unit,
        onDismiss = DraftSaveAction(fromQueue, model, draft, editing, 0) as () -> Unit,
        onPhotoClick = StringDispatchFunction(viewingPhoto, 15) as (String) -> Unit,
        onSaveAll = if (fromQueue && queue.count { it.isValid } > 1) ViewModelSource(model, 0) as () -> Unit else null
      )
    }
  }

  // Shown while deleting holds a record. The text names the record's time and reading, for example
  // 120/80.
  deleting.value?.let { rec ->
    AlertDialog(
      onDismissRequest = StateCallbackAction(deleting, 6) as () -> Unit,
      confirmButton = { DeleteConfirmDialog(model, rec, deleting) },
      dismissButton = { DeleteCancelDialog(deleting) },
      title = `ComposableSingletons$BpScreenKt`.`lambda-5` as @Composable () -> Unit,
      text = {
        Text(fmtDateTime(rec.timestamp) + "\n" + rec.systolic + "/" + rec.diastolic + " 기록을 삭제할까요?")
      }
    )
  }

  // The full-screen viewer is open while viewingPhoto holds a file path.
  viewingPhoto.value?.let { path ->
    PhotoViewer(path, StateCallbackAction(viewingPhoto, 7) as () -> Unit)
  }
}

@Composable
fun BpRow(
  pressure: BloodPressure,
  onClick: () -> Unit,
  onDelete: () -> Unit,
  onPhotoClick: (String) -> Unit)
{
  // clickable is applied to the whole card, so a tap anywhere on it calls onClick.
  Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
    BpRowContent(pressure, onDelete, onPhotoClick).invoke(this)
  }
}

@Composable
fun BpEditDialog(
  draft: BpDraft,
  title: String,
  dismissLabel: String,
  onSave: (BloodPressure) -> Unit,
  onDismiss: () -> Unit,
  onPhotoClick: (String) -> Unit,
  onSaveAll: (() -> Unit)?)
{
  // Seeded once from the draft because remember has no keys. Replacing the draft relies on the
  // caller's key(draft.key).
  val systolicText = remember { mutableStateOf(draft.systolic?.toString() ?: "") }
  val diastolicText = remember { mutableStateOf(draft.diastolic?.toString() ?: "") }
  val pulseText = remember { mutableStateOf(draft.pulse?.toString() ?: "") }
  val timestamp = remember { mutableLongStateOf(draft.timestamp) }
  val memo = remember { mutableStateOf(draft.memo) }
  // Parsed on every recomposition; toIntOrNull yields null for blank or non-numeric text.
  val systolic = systolicText.value.toIntOrNull()
  val diastolic = diastolicText.value.toIntOrNull()
  val pulse = pulseText.value.toIntOrNull()
  // Pulse may be blank, which leaves the decision to isValidBp. Non-blank pulse text that fails
  // toIntOrNull fails validation whatever isValidBp says.
  val valid = isValidBp(systolic, diastolic, pulse) && (pulseText.value.isBlank() || pulse != null)
  // dismissOnClickOutside is off so a stray tap cannot discard typed values; back still calls
  // onDismiss.
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { BpEditDialog1(onSave, draft, systolic, diastolic, pulse, valid, timestamp, memo)() },
    dismissButton = {
      TextButton(onClick = onDismiss) { BpEditDialog2Label(dismissLabel)(this) }
    },
    title = { Text(title) },
    text = {
      BpEditDialog4(draft, valid, onSaveAll, onPhotoClick, timestamp, systolicText, diastolicText, pulseText, memo)()
    },
    properties = DialogProperties(dismissOnClickOutside = false)
  )
}

// The compiled forms below are what the Java lambda classes call.

@Composable
fun bpScreenRestart(model: BpViewModel, changed: Int, defaults: Int): Any = BpScreen(model)

@Composable
fun pressureItemRestart(
  pressure: BloodPressure,
  onClick: () -> Unit,
  onDelete: () -> Unit,
  onPhotoClick: (String) -> Unit,
  changed: Int
): Any = BpRow(pressure, onClick, onDelete, onPhotoClick)

@Composable
fun bpEditDialogRestart(
  draft: BpDraft,
  title: String,
  dismissLabel: String,
  onSave: (BloodPressure) -> Unit,
  onDismiss: () -> Unit,
  onPhotoClick: (String) -> Unit,
  onSaveAll: (() -> Unit)?,
  changed: Int
): Any = BpEditDialog(draft, title, dismissLabel, onSave, onDismiss, onPhotoClick, onSaveAll)

/**
 * Passes level and prefix straight to LevelBadge; the two flag arguments are not forwarded.
 */
@Composable
fun levelBadgeRestart(level: BpLevel, prefix: String, changed: Int, defaults: Int): Any = LevelBadge(level, prefix)

/**
 * Dismissing a queued draft asks the model to skip it, and the next queued draft then shows.
 * Dismissing a manual edit only clears editing.
 */
fun saveBpDraft(fromQueue: Boolean, model: BpViewModel, draft: BpDraft, editing: MutableState<BpDraft?>): Any
{
  if (fromQueue) model.skipDraft(draft) else editing.value = null
  return Unit
}

/**
 * A queued draft goes to model.saveDraft with the built record. A manual record goes to
 * model.save, and clearing editing closes the dialog.
 */
fun savePressure(
  fromQueue: Boolean,
  model: BpViewModel,
  draft: BpDraft,
  editing: MutableState<BpDraft?>,
  record: BloodPressure): Any
{
  if (fromQueue) {
    model.saveDraft(draft, record)
  } else {
    model.save(record)
    editing.value = null
  }
  return Unit
}

fun onBpScreenAction(model: BpViewModel): Any = model.saveAllValid()

fun importPressures(model: BpViewModel, uris: List<Uri>): Any
{
  // An empty list, as a cancelled picker returns, starts no processing.
  if (uris.isNotEmpty()) model.processPhotos(uris)
  return Unit
}

/**
 * 30 is one of PeriodSelector's chip values, so that chip shows as selected.
 */
fun initialBpState(): MutableIntState = mutableIntStateOf(30)

fun initialBpDialogState(): MutableState<Uri?> = mutableStateOf(null)

/**
 * Record ids become lazy-list keys, so ids must be unique among the rows shown.
 */
fun pressureKey(pressure: BloodPressure): Any = pressure.id

fun pressureContentType(pressure: BloodPressure): Any = "pressure"

fun clearSelectedPressure(deleting: MutableState<BloodPressure?>): Any = run { deleting.value = null }

fun clearPhotoPath(viewingPhoto: MutableState<String?>): Any = run { viewingPhoto.value = null }

fun updatePhotoUri(viewingPhoto: MutableState<String?>, path: String): Any = run { viewingPhoto.value = path }

/**
 * ImageOnly limits the system picker to images.
 */
fun launchPicker(pickPhotos: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>): Any =
  pickPhotos.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

fun launchBpCamera(context: Context, takePhoto: ManagedActivityResultLauncher<Uri, Boolean>, cameraUri: MutableState<Uri?>): Any =
  launchCamera(context, takePhoto, cameraUri)

/**
 * Opens the edit dialog with BpDraft's default values; the title logic treats id 0 as a new entry.
 */
fun resetDraft(editing: MutableState<BpDraft?>): Any = run { editing.value = BpDraft() }

fun selectPeriod(period: MutableIntState, days: Int): Any = run { period.intValue = days }

/**
 * Deletes, then clears deleting so the confirmation closes.
 */
fun deletePressure(model: BpViewModel, pressure: BloodPressure, deleting: MutableState<BloodPressure?>): Any = run {
  model.delete(pressure)
  deleting.value = null
}

fun callOnPhoto(onPhoto: (String) -> Unit, path: String): Any = onPhoto(path)

/**
 * s and d use !!, so this may only run after the dialog's validity check passed. Id and photo path
 * come from the draft, and the memo is trimmed.
 */
fun saveDraft(
  onSave: (BloodPressure) -> Unit,
  draft: BpDraft,
  s: Int?,
  d: Int?,
  p: Int?,
  timestamp: MutableLongState,
  memo: MutableState<String>): Any =
  onSave(BloodPressure(draft.id, timestamp.longValue, s!!, d!!, p, draft.photoPath, memo.value.trim()))

/**
 * take(3) caps each reading at three characters; for example, pasting "1234" keeps "123".
 */
fun setReading(text: MutableState<String>, value: String): Any = run { text.value = value.take(3) }

fun setBpMemo(memo: MutableState<String>, value: String): Any = run { memo.value = value }

fun setBpTimestamp(timestamp: MutableLongState, value: Long): Any = run { timestamp.longValue = value }

/*
 * Shows the medicine screen: one scrolling list with add actions, a progress row, today's intakes,
 * a period picker, adherence, the medicine list and the intake history, then whichever dialogs the
 * current state calls for. Data comes from the view model's flows through collectAsState. Local
 * nullable state holders decide which dialog is open: a medicine or intake being edited or
 * deleted, or a photo being viewed. The top-level helpers at the end read and write those holders
 * and call the view model. Pickers and the camera pass their images to the view model, either to
 * scan a medicine photo or to process intake photos.
 */
package com.health.bplog.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.health.bplog.data.Medicine
import com.health.bplog.data.MedicineIntake
import com.health.bplog.ocr.MedText
import java.util.Calendar

/**
 * Slot badges use this colour for their text and, at 15% alpha, for their pill background.
 */
val medColor = Color(0xFF00897B)

/**
 * Has the same contents and order as MedText.ALL_SLOTS, the order that slotsString also uses.
 */
val SLOT_CHOICES = MedText.ALL_SLOTS

typealias PathClickLambda = StringArgAction
typealias StateChangeLambda = StringDispatchFunction

/**
 * Turns a function that takes (receiver, Composer, changed flags) into a composable lambda with a
 * receiver, using slot; the overload below does the same for content with no receiver.
 */
private fun <S> content(f: Function3<S, Composer, Int, Any?>): @Composable S.() -> Unit = slot(f)

private fun content(f: Function2<Composer, Int, Any?>): @Composable () -> Unit = slot(f)

/**
 * The cast is unchecked, so the value is not checked against the state's real element type here. A
 * wrong type only shows up later, when a typed reader such as intakeSlot casts it with `as`.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> assign(state: MutableState<*>, value: T) { (state as MutableState<T>).value = value }

@Composable
fun MedScreen(model: MedViewModel = viewModel()) {
    // Context is captured here so that the camera action can be built with it outside composition.
    val context = LocalContext.current
    // The medicines and intakes State objects are kept as well as their values, because
    // AdherenceSection receives the State holders themselves.
    val medicinesState = model.medicines.collectAsState()
    val intakesState = model.intakes.collectAsState()
    val queue = model.queue.collectAsState().value
    val processing = model.processing.collectAsState()
    val scan = model.scan.collectAsState().value
    val scanning = model.scanning.collectAsState().value
    val medicines = medicinesState.value
    val intakes = intakesState.value

    // The period length in days, 30 by default; rememberSaveable keeps it across configuration
    // changes. It drives both the history filter and the adherence section.
    val period = rememberSaveable { mutableIntStateOf(30) }
    val medDialog = remember { mutableStateOf(false) }
    // This counter feeds the key() around MedicineEditDialog. Raising it forces new dialog fields
    // even when editMed stays null, for example when registering two new medicines in a row.
    val medDialogSession = remember { mutableIntStateOf(0) }
    // Each holder here comes from IconProvider and is cast to a nullable state. A non-null value
    // opens the matching dialog below: edit or delete medicine, edit or delete intake, or the
    // photo viewer.
    val editingMed = remember(IconProvider(7)) as MutableState<Medicine?>
    val deletingMed = remember(IconProvider(7)) as MutableState<Medicine?>
    val editingIntake = remember(IconProvider(8)) as MutableState<MedicineIntake?>
    val deletingIntake = remember(IconProvider(8)) as MutableState<MedicineIntake?>
    val viewingPhoto = remember(IconProvider(9)) as MutableState<String?>
    // TakePicture only reports success or failure, so the target Uri and the
    // register-versus-intake flag are stored here. onMedicineCheckedChange reads them when the
    // result comes back.
    val cameraUri = remember { mutableStateOf<Uri?>(null) }
    val cameraForRegister = remember { mutableStateOf(false) }

    // Lets the user pick several images for intake processing. processPhotos does nothing when the
    // list is empty, which is what a cancelled picker returns.
    val pickIntakePhotos = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(), MedPhotoCallback(model, 0) as (List<Uri>) -> Unit)
    val pickMedicinePhoto = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(), MedPhotoCallback(model, 1) as (Uri?) -> Unit)
    // The result is a Boolean. The image itself is written to the Uri given at launch, not
    // returned.
    val takePhoto = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
        ViewModelCallback(model, cameraUri, cameraForRegister, 1) as (Boolean) -> Unit)

    // todayIntakes keeps every intake at or after the start of today, so intakes with a timestamp
    // later in the future are included too.
    val today = startOfDay(System.currentTimeMillis())
    val active = medicines.filter { it.active }
    val todayIntakes = intakes.filter { it.timestamp >= today }
    // Lets each intake row find its medicines by id; ids no longer in the list simply have no
    // entry.
    val medById = medicines.associateBy { it.id }
    // History is cut to the chosen number of days; the today and adherence sections do their own
    // filtering.
    val shownIntakes = filterByPeriod(intakes, period.intValue) { it.timestamp }

    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item(content = content(`ComposableSingletons$MedScreenKt`.`lambda-1`))
        item {
            MedScreenAddActions(pickIntakePhotos, context, cameraUri, cameraForRegister, takePhoto, model,
                editingMed, medDialogSession, medDialog)(this)
        }
        // The progress row exists only while processing is above zero, so the list has one item
        // fewer when idle.
        if (processing.value > 0) item { ProcessingItemContent(processing)(this) }
        item { TodayIntakesSection(active, todayIntakes, model)(this) }
        item { PeriodSelectorItem(period) }
        item { AdherenceSection(period, medicinesState, intakesState, today)(this) }
        item {
            Text("내 약 (${medicines.size})", Modifier.padding(top = 4.dp),
                fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleMedium)
        }
        // Tapping a medicine sets editingMed, which opens MedicineEditDialog for it further down.
        items(medicines, key = ScreenMapper(8) as (Medicine) -> Any) { med ->
            MedicineRow(med, MedicineAction(med, editingMed, 1) as () -> Unit,
                StringDispatchFunction(viewingPhoto, 17) as (String) -> Unit)
        }
        item(content = content(`ComposableSingletons$MedScreenKt`.`lambda-4`))
        // Items are addressed by index. The key lambda uses `!!`, so ScreenMapper(7) must return a
        // non-null key for every intake.
        items(shownIntakes.size, key = { ScreenMapper(7)(shownIntakes[it])!! },
            contentType = { ScreenMapper(9)(shownIntakes[it]) }) {
            IntakeItemContent(shownIntakes, medById, editingIntake, deletingIntake, viewingPhoto)(this, it)
        }
    }

    val editing = editingIntake.value
    // Editing an existing intake takes priority over the queue. remember(editing) rebuilds the
    // draft only when a different intake is opened; with no edit in progress, the first queued
    // draft is shown.
    val draft = if (editing != null) remember(editing) { IntakeDraft.from(editing) } else queue.firstOrNull()
    if (draft != null) {
        // When true, the dialog walks the photo queue: the title shows how many images are waiting
        // and the dismiss label means skip. Compare saveIntakeDraft and saveIntake below, which
        // branch on the same flag.
        val fromQueue = editing == null
        IntakeEditDialog(
            draft,
            medicines.filter { it.active || it.id in draft.selected },
            if (fromQueue) "먹은 약 확인 (${queue.size}장 대기)" else "복용 기록 수정",
            if (fromQueue) "건너뛰기" else "취소",
            PressureSaveCallback(fromQueue, model, draft, editingIntake, 1) as (MedicineIntake) -> Unit,
            DraftSaveAction(fromQueue, model, draft, editingIntake, 1) as () -> Unit,
            StringDispatchFunction(viewingPhoto, 18) as (String) -> Unit,
        )
    }

    val editMed = editingMed.value
    // A scan that found medicines replaces the single-medicine dialog with bulk registration.
    // Saving the list also runs resetScanState, which clears the scan, closes the dialog and
    // clears editingMed.
    if (scan != null && scan.found.isNotEmpty()) {
        BulkRegisterDialog(
            scan, medicines,
            { list -> model.saveMedicines(list); resetScanState(model, medDialog, editingMed) },
            StringDispatchFunction(viewingPhoto, 18) as (String) -> Unit,
            ViewModelSource(model, 1) as () -> Unit,
        )
    } else if (medDialog.value || editMed != null) {
        // Changing the session counter or the edited medicine's id throws away the dialog's
        // remembered fields, so they are filled again from the new initial value.
        key(medDialogSession.intValue, editMed?.id) {
            MedicineEditDialog(
                editMed, scan, scanning,
                ScreenStateAction2(pickMedicinePhoto, 2) as () -> Unit,
                ContextAction(context, takePhoto, cameraUri, cameraForRegister, 1) as () -> Unit,
                StringDispatchFunction(viewingPhoto, 16) as (String) -> Unit,
                ViewModelCallback(model, medDialog, editingMed, 0) as (Medicine) -> Unit,
                editMed?.let { MedicineAction(it, deletingMed, 1) as () -> Unit },
                ViewModelAction(model, medDialog, editingMed) as () -> Unit,
            )
        }
    }

    // The confirm text shows the intake's date, time and slot so the user can tell which record
    // will be removed.
    deletingIntake.value?.let { intake ->
        val cancel = StateCallbackAction(deletingIntake, 4) as () -> Unit
        AlertDialog(
            onDismissRequest = cancel,
            confirmButton = {
                TextButton(ViewModelAction(model, intake, deletingIntake, 4) as () -> Unit,
                    content = content(`ComposableSingletons$MedScreenKt`.`lambda-5`))
            },
            dismissButton = { TextButton(cancel, content = content(`ComposableSingletons$MedScreenKt`.`lambda-6`)) },
            title = content(`ComposableSingletons$MedScreenKt`.`lambda-7`),
            text = { Text(fmtDateTime(intake.timestamp) + " · " + intake.slot) },
        )
    }
    // Deleting a medicine also runs resetScanState. Delete is only offered from the edit dialog
    // (onDelete is set only when editMed is non-null), so that dialog closes along with the
    // confirmation.
    deletingMed.value?.let { med ->
        val cancel = StateCallbackAction(deletingMed, 5) as () -> Unit
        AlertDialog(
            onDismissRequest = cancel,
            confirmButton = {
                TextButton(
                    { model.deleteMedicine(med); deletingMed.value = null; resetScanState(model, medDialog, editingMed) },
                    content = content(`ComposableSingletons$MedScreenKt`.`lambda-8`))
            },
            dismissButton = { TextButton(cancel, content = content(`ComposableSingletons$MedScreenKt`.`lambda-9`)) },
            icon = content(`ComposableSingletons$MedScreenKt`.`lambda-11`),
            title = { Text("'${med.name}' 삭제") },
            text = content(`ComposableSingletons$MedScreenKt`.`lambda-10`),
        )
    }
    // The viewer is shown for as long as viewingPhoto holds a path, and it sits above any other
    // dialog.
    viewingPhoto.value?.let { PhotoViewer(it, StateCallbackAction(viewingPhoto, 11) as () -> Unit) }
}

@Composable
fun MedicineRow(medicine: Medicine, onClick: () -> Unit, onPhoto: (String) -> Unit) {
    // The card's onClick opens the editor. The inner content gets changed flags of 0 and receives
    // onPhoto for its thumbnail.
    Card(onClick, Modifier.fillMaxWidth()) { MedicineRow1(medicine, onPhoto).invoke(this, currentComposer, 0) }
}

@Composable
fun IntakeRow(
    intake: MedicineIntake,
    medById: Map<Long, Medicine>,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onPhoto: (String) -> Unit,
) {
    // IntakeRowContent receives onDelete as well; the card's own onClick is for editing.
    Card(onClick, Modifier.fillMaxWidth()) { IntakeRowContent(intake, onDelete, medById, onPhoto)(this) }
}

@Composable
fun SlotBadge(slot: String) {
    // RoundedCornerShape(50) means 50 percent corners, so the badge is a pill at any text length.
    Text(
        slot,
        Modifier.clip(RoundedCornerShape(50)).background(medColor.copy(alpha = 0.15f))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = medColor,
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
fun MedicineEditDialog(
    initial: Medicine?,
    scan: MedScanResult?,
    scanning: Boolean,
    onPickPhoto: () -> Unit,
    onTakePhoto: () -> Unit,
    onPhoto: (String) -> Unit,
    onSave: (Medicine) -> Unit,
    onDelete: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    // These fields are remembered without keys and so are set from initial only once per dialog
    // instance; the caller's key() is what resets them.
    val name = remember { mutableStateOf(initial?.name ?: "") }
    val dose = remember { mutableStateOf(initial?.dose ?: "") }
    val slots = remember { mutableStateOf(initial?.slotList?.toSet() ?: emptySet()) }
    val memo = remember { mutableStateOf(initial?.memo ?: "") }
    val photoPath = remember { mutableStateOf(initial?.photoPath) }
    val active = remember { mutableStateOf(initial?.active ?: true) }
    // 이름을 못 찾은 사진도 약 사진으로 남겨 둔다
    LaunchedEffect(scan) { scan?.photoPath?.let { photoPath.value = it } }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { MedicineEditDialogContent(onSave, initial, name, slots, dose, memo, photoPath, active)() },
        dismissButton = { TextButton(onDismiss, content = content(`ComposableSingletons$MedScreenKt`.`lambda-15`)) },
        title = { Text(if (initial == null) "약 등록" else "약 수정") },
        text = {
            MedicineEditDialog5(scanning, scan, initial, onDelete, onPickPhoto, onTakePhoto, photoPath, onPhoto,
                name, dose, slots, memo, active).invoke(currentComposer, 0)
        },
    )
}

@Composable
fun IntakeEditDialog(
    draft: IntakeDraft,
    medicines: List<Medicine>,
    title: String,
    dismissLabel: String,
    onSave: (MedicineIntake) -> Unit,
    onDismiss: () -> Unit,
    onPhoto: (String) -> Unit,
) {
    // Keying on draft.key makes the next queued draft start with fresh fields. Edits the user
    // makes survive recomposition as long as the same draft stays open.
    val ts = remember(draft.key) { mutableLongStateOf(draft.timestamp) }
    val slot = remember(draft.key) { mutableStateOf(draft.slot) }
    val selected = remember(draft.key) { mutableStateOf(draft.selected) }
    val memo = remember(draft.key) { mutableStateOf(draft.memo) }
    // 약을 하나도 고르지 않았으면 메모에 약 이름이 있어야 저장
    val valid = selected.value.isNotEmpty() || memo.value.isNotBlank()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            MedScreenKtIntakeEditDialog1(onSave, draft, medicines, valid, ts, slot, selected, memo)
                .invoke(currentComposer, 0)
        },
        dismissButton = {
            TextButton(onDismiss) { MedScreenKtIntakeEditDialog2(dismissLabel).invoke(this, currentComposer, 0) }
        },
        title = { Text(title) },
        text = {
            MedScreenKtIntakeEditDialog4(draft, medicines, onPhoto, ts, slot, selected, memo)
                .invoke(currentComposer, 0)
        },
    )
}

@Composable
internal fun BulkRegisterDialog(
    scan: MedScanResult,
    medicines: List<Medicine>,
    onSave: (List<Medicine>) -> Unit,
    onPhoto: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Rows are rebuilt only when the scan object changes. The key keeps only lowercased letters
    // and digits, so "Amlo-dipine 5mg" and "amlodipine 5MG" both become "amlodipine5mg" and count
    // as duplicates.
    val rows = remember(scan) {
        scan.found.map { found ->
            val key = found.name.lowercase().filter { it.isLetterOrDigit() }
            val core = MedText.coreName(found.name)
            val duplicate = medicines.any { it.name.lowercase().filter { c -> c.isLetterOrDigit() } == key }
            // 이름 핵심이 같고 용량 등이 다른 기존 약
            val similar = if (duplicate) null else medicines.firstOrNull {
                core.length >= 2 && MedText.matchMedicines(core, listOf(it.id to it.name)).isNotEmpty()
            }?.name
            BulkRow(found, duplicate, similar)
        }
    }
    // One purpose text is shared by all rows, and it starts empty again for each new scan.
    val purpose = remember(scan) { mutableStateOf("") }
    val picked = rows.filter { it.checked }
    // At least one row must be checked, and every checked row needs a non-blank name and at least
    // one slot; unchecked rows are not validated.
    val valid = picked.isNotEmpty() && picked.all { it.name.isNotBlank() && it.slots.isNotEmpty() }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { BulkRegisterDialogBody(onSave, picked, scan, valid, purpose).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onDismiss, content = content(`ComposableSingletons$MedScreenKt`.`lambda-22`)) },
        title = { Text("사진에서 찾은 약 ${rows.size}개") },
        text = { BulkRegisterRowsContent(scan, rows, onPhoto, purpose).invoke(currentComposer, 0) },
    )
}

/** 약의 복용 시간대 집합을 ALL_SLOTS 순서의 CSV로. */
fun slotsString(slots: Set<String>): String = MedText.ALL_SLOTS.filter { it in slots }.joinToString(",")

/** 그날 먹은 횟수와 먹어야 할 횟수 (지금 먹는 약 × '필요할 때'가 아닌 시간대). */
fun adherence(medicines: List<Medicine>, intakes: List<MedicineIntake>, dayStart: Long): Pair<Int, Int> {
    // Adding one calendar day, instead of 24 hours, keeps the end correct on days that are 23 or
    // 25 hours long.
    val dayEnd = Calendar.getInstance().apply { timeInMillis = dayStart; add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis
    // Each active medicine created before the day ends gives one (id, slot) pair per slot except
    // PRN. Medicine A with two slots plus medicine B with one slot and PRN gives 3 due pairs.
    val due = medicines.filter { it.active && it.createdAt < dayEnd }
        .flatMap { med -> med.slotList.filter { it != MedText.PRN }.map { med.id to it } }
    // Taken pairs come from intakes in [dayStart, dayEnd) and are put in a set, so logging the
    // same slot twice counts once. The slot must match exactly: an intake recording A and B in the
    // first slot makes the result 2 of 3.
    val taken = intakes.filter { it.timestamp in dayStart until dayEnd }
        .flatMap { intake -> intake.idList.map { it to intake.slot } }.toSet()
    return due.count { it in taken } to due.size
}

/**
 * purpose holds a String; the reader casts it, and the writer goes through assign.
 */
fun readBulkPurpose(purpose: MutableState<*>): String = purpose.value as String
fun writeBulkPurpose(purpose: MutableState<*>, value: String) = assign(purpose, value)

// 다이얼로그 상태 접근자 (MedScreenKtIntakeEditDialog*, MedicineEditDialog5)
fun intakeTime(ts: MutableLongState): Long = ts.longValue
fun setIntakeTime(ts: MutableLongState, value: Long) { ts.longValue = value }
fun intakeSlot(slot: MutableState<*>): String = slot.value as String
fun setIntakeSlot(slot: MutableState<*>, value: String) = assign(slot, value)
@Suppress("UNCHECKED_CAST")
fun selectedMedicineIds(selected: MutableState<*>): Set<Long> = selected.value as Set<Long>
fun setSelectedMedicineIds(selected: MutableState<*>, value: Set<Long>) = assign(selected, value)
fun intakeMemo(memo: MutableState<*>): String = memo.value as String
fun setIntakeMemo(memo: MutableState<*>, value: String) = assign(memo, value)
fun editedName(name: MutableState<*>): String = name.value as String
fun setEditedName(name: MutableState<*>, value: String) = assign(name, value)
fun editedDose(dose: MutableState<*>): String = dose.value as String
fun setEditedDose(dose: MutableState<*>, value: String) = assign(dose, value)
fun editedMemo(memo: MutableState<*>): String = memo.value as String
fun setEditedMemo(memo: MutableState<*>, value: String) = assign(memo, value)
fun editedActive(active: MutableState<*>): Boolean = active.value as Boolean
fun setEditedActive(active: MutableState<*>, value: Boolean) = assign(active, value)
fun editedPhotoPath(photoPath: MutableState<*>): String? = photoPath.value as String?

/** MedicineEditDialog5의 시간대 칩 (FlowRow 내용). */
@OptIn(ExperimentalLayoutApi::class)
class MedicineEditDialog5SlotsContent(private val slotsState: MutableState<*>) : (FlowRowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Wraps SlotChipsContent in a composable FlowRow lambda and runs it at once through slot,
        // with the caller's composer and changed flags.
        val chips: @Composable FlowRowScope.() -> Unit = {
            SlotChipsContent(slotsState as MutableState<Set<String>>)(this)
        }
        slot<(FlowRowScope, Composer, Int) -> Unit>(chips)(scope, composer, changed)
    }
}

// ComposableSingletons$MedScreenKt를 부르는 다른 이름들
internal object ComposableSingletons {
    /**
     * Lets the singleton lambda holder be reached by this other name; the extension accessors
     * below return the same lambdas under other names.
     */
    val MedScreenKt = `ComposableSingletons$MedScreenKt`
}
internal val `ComposableSingletons$MedScreenKt`.INSTANCE get() = this
internal val `ComposableSingletons$MedScreenKt`.lambda16 get() = `lambda-16`
internal val `ComposableSingletons$MedScreenKt`.lambda17 get() = `lambda-17`
internal val `ComposableSingletons$MedScreenKt`.lambda18 get() = `lambda-18`
internal val `ComposableSingletons$MedScreenKt`.lambda19 get() = `lambda-19`
internal val `ComposableSingletons$MedScreenKt`.lambda20 get() = `lambda-20`
internal val `ComposableSingletons$MedScreenKt`.lambda21 get() = `lambda-21`
internal fun `ComposableSingletons$MedScreenKt`.`getLambda_12$app_release`() = `lambda-12`
internal fun `ComposableSingletons$MedScreenKt`.`getLambda_13$app_release`() = `lambda-13`
internal fun `ComposableSingletons$MedScreenKt`.`getLambda_23$app_release`() = `lambda-23`
internal fun `ComposableSingletons$MedScreenKt`.`getLambda_24$app_release`() = `lambda-24`
internal fun `ComposableSingletons$MedScreenKt`.`getLambda_25$app_release`() = `lambda-25`
internal fun `ComposableSingletons$MedScreenKt`.`getLambda_26$app_release`() = `lambda-26`

// Java에서 부르는 형태 (재시작 람다와 composable 호출)
@Composable
fun medScreenRestart(model: MedViewModel, changed: Int, defaults: Int): Any = MedScreen(model)

/**
 * The changed argument is accepted but not used; each of these wrappers just calls its composable
 * with the remaining arguments.
 */
@Composable
fun intakeItemRestart(
    intake: MedicineIntake, medById: Map<Long, Medicine>, onClick: () -> Unit, onDelete: () -> Unit,
    onPhoto: (String) -> Unit, changed: Int,
): Any = IntakeRow(intake, medById, onClick, onDelete, onPhoto)

@Composable
fun intakeEditDialogRestart(
    draft: IntakeDraft, medicines: List<Medicine>, title: String, dismissLabel: String,
    onSave: (MedicineIntake) -> Unit, onDismiss: () -> Unit, onPhoto: (String) -> Unit, changed: Int,
): Any = IntakeEditDialog(draft, medicines, title, dismissLabel, onSave, onDismiss, onPhoto)

@Composable
fun medicineItemRestart(medicine: Medicine, onClick: () -> Unit, onPhoto: (String) -> Unit, changed: Int): Any =
    MedicineRow(medicine, onClick, onPhoto)

@Composable
fun bulkRegisterDialogRestart(
    scan: MedScanResult, medicines: List<Medicine>, onSave: (List<Medicine>) -> Unit, onPhoto: (String) -> Unit,
    onDismiss: () -> Unit, changed: Int,
): Any = BulkRegisterDialog(scan, medicines, onSave, onPhoto, onDismiss)

@Composable
fun slotBadge(slot: String, changed: Int): Any = SlotBadge(slot)

// Java 람다 클래스가 부르는 본문
fun processPhotos(model: MedViewModel, uris: List<Uri>): Any = run { if (uris.isNotEmpty()) model.processIntakePhotos(uris) }
/**
 * A null Uri, which is what a cancelled single picker returns, starts no scan.
 */
fun processPhoto(model: MedViewModel, uri: Uri?): Any = run { if (uri != null) model.scanMedicinePhoto(uri) }
/**
 * Restricts the picker to images, with no video.
 */
fun launchGalleryPicker(launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>): Any =
    launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
/**
 * This and onTakePhoto differ only in the last argument passed to launchCamera: true here, false
 * there.
 */
fun launchPhotoCapture(context: Context, launcher: ActivityResultLauncher<Uri>, uri: MutableState<Uri?>, forRegister: MutableState<Boolean>): Any =
    launchCamera(context, launcher, uri, forRegister, true)
fun onTakePhoto(context: Context, launcher: ActivityResultLauncher<Uri>, uri: MutableState<Uri?>, forRegister: MutableState<Boolean>): Any =
    launchCamera(context, launcher, uri, forRegister, false)
/**
 * Handles the camera result. Nothing happens unless capture succeeded and a target Uri was stored;
 * the stored flag then picks between a medicine scan and intake processing.
 */
fun onMedicineCheckedChange(model: MedViewModel, uri: MutableState<Uri?>, forRegister: MutableState<Boolean>, ok: Boolean): Any = run {
    val taken = uri.value
    if (ok && taken != null) {
        if (forRegister.value) model.scanMedicinePhoto(taken) else model.processIntakePhotos(listOf(taken))
    }
}
/**
 * Starts a fresh new-medicine dialog: any old scan and edit target are cleared, and the session
 * counter is raised so the key() in MedScreen builds new fields before the dialog opens.
 */
fun onScanConfirmed(model: MedViewModel, editing: MutableState<Medicine?>, session: MutableIntState, dialog: MutableState<Boolean>): Any = run {
    model.clearScan()
    editing.value = null
    session.intValue += 1
    dialog.value = true
}
/**
 * Saves first, then closes the dialog and drops the scan, so a later scan cannot refill this
 * medicine's fields.
 */
fun editMedicine(model: MedViewModel, dialog: MutableState<Boolean>, editing: MutableState<Medicine?>, medicine: Medicine): Any = run {
    model.saveMedicine(medicine)
    resetScanState(model, dialog, editing)
}
/**
 * Every path that ends a medicine dialog or a bulk registration goes through here, so the scan,
 * dialog flag and edit target are cleared together.
 */
fun resetScanState(model: MedViewModel, dialog: MutableState<Boolean>, editing: MutableState<Medicine?>): Any = run {
    model.clearScan()
    dialog.value = false
    editing.value = null
}
fun onMedScreenAction(model: MedViewModel): Any = model.clearScan()
/**
 * Handles dismissal: from the queue, it tells the model to skip this draft; when editing, it only
 * clears the edit target.
 */
fun saveIntakeDraft(fromQueue: Boolean, model: MedViewModel, draft: IntakeDraft, editing: MutableState<MedicineIntake?>): Any = run {
    if (fromQueue) model.skipIntakeDraft(draft) else editing.value = null
}
/**
 * A queued draft is saved together with its draft so the model can match it. An edited intake is
 * saved directly, and then the edit target is cleared.
 */
fun saveIntake(fromQueue: Boolean, model: MedViewModel, draft: IntakeDraft, editing: MutableState<MedicineIntake?>, item: MedicineIntake): Any = run {
    if (fromQueue) model.saveIntakeDraft(draft, item) else { model.saveIntake(item); editing.value = null }
}
/**
 * The id list follows the order of medicines and keeps only selected ids that appear there. With
 * medicines [3, 7, 9] and selection {9, 3}, the list is "3,9". The memo is trimmed, and the photo
 * path and id come from the draft.
 */
fun saveIntake(
    onSave: (MedicineIntake) -> Unit, draft: IntakeDraft, medicines: List<Medicine>, ts: MutableLongState,
    slot: MutableState<*>, selected: MutableState<*>, memo: MutableState<*>,
): Any = onSave(MedicineIntake(
    draft.id, ts.longValue, intakeSlot(slot),
    medicines.filter { it.id in selectedMedicineIds(selected) }.joinToString(",") { it.id.toString() },
    draft.photoPath, intakeMemo(memo).trim()))
/**
 * Deletes first and then clears the holder, which closes the confirmation.
 */
fun confirmIntakeDelete(model: MedViewModel, intake: MedicineIntake, deleting: MutableState<MedicineIntake?>): Any = run {
    model.deleteIntake(intake)
    deleting.value = null
}
/**
 * Records every medicine still remaining for the slot in one call; quickTakeAsNeeded below records
 * a single medicine under PRN.
 */
fun quickTakeAll(model: MedViewModel, slot: String, remaining: List<Medicine>): Any = model.quickTake(slot, remaining.map { it.id })
fun quickTakeAsNeeded(model: MedViewModel, medicine: Medicine): Any = model.quickTake(MedText.PRN, listOf(medicine.id))
fun isRemaining(takenIds: Set<Long>, medicine: Medicine): Any = medicine.id !in takenIds
fun setPeriod(period: MutableIntState, days: Int): Any = run { period.intValue = days }
fun pickMedicine(medicine: Medicine, state: MutableState<Medicine?>): Any = run { state.value = medicine }
/**
 * Builds a new set instead of changing the old one, so assigning it is a real change of state
 * value.
 */
fun toggleMedicine(medicine: Medicine, selected: MutableState<*>): Any = selectedMedicineIds(selected).let {
    assign(selected, if (medicine.id in it) it - medicine.id else it + medicine.id)
}
@Suppress("UNCHECKED_CAST")
fun toggleSlot(slots: MutableState<*>, slot: String): Any = SlotChipsContent.toggleSlot(slots as MutableState<Set<String>>, slot)
fun updateTime(ts: MutableLongState, value: Long): Any = run { ts.longValue = value }
fun setText(state: MutableState<*>, value: String): Any = assign(state, value)
fun setFlag(state: MutableState<*>, value: Boolean): Any = assign(state, value)
fun notifyPhoto(onPhoto: (String) -> Unit, path: String): Any = onPhoto(path)
/**
 * The id is returned as a String, not as the Long itself.
 */
fun medicineId(medicine: Medicine): Any = medicine.id.toString()
fun medicineName(medicine: Medicine): Any = medicine.name
fun initialMedicineState(): Any = mutableStateOf<Medicine?>(null)
fun initialIntakeState(): Any = mutableStateOf<MedicineIntake?>(null)
fun initialScanState(): Any = mutableStateOf<String?>(null)
/**
 * The prefixes keep intake and medicine keys apart when the same number appears in both.
 */
fun intakeKey(intake: MedicineIntake): Any = "intake-${intake.id}"
fun medicineKey(medicine: Medicine): Any = "medicine-${medicine.id}"
fun intakeContentType(intake: MedicineIntake): Any = "intake"
/**
 * Each clear sets its holder to null, which hides whatever that holder controls.
 */
fun clearIntakeSelection(state: MutableState<*>): Any = assign(state, null)
fun clearSelectedMedicine(state: MutableState<*>): Any = assign(state, null)
fun clearTextState(state: MutableState<*>): Any = assign(state, null)
fun clearDeletingIntake(state: MutableState<*>): Any = assign(state, null)
fun clearDeletingMedicine(state: MutableState<*>): Any = assign(state, null)
/**
 * These three updaters are the same assignment of a String path.
 */
fun updateSearchQuery(state: MutableState<*>, path: String): Any = assign(state, path)
fun updateTextState(state: MutableState<*>, path: String): Any = assign(state, path)
fun updateStringValue(state: MutableState<*>, path: String): Any = assign(state, path)
/**
 * These setters change the row's fields in place; nothing here copies the row.
 */
internal fun setChecked(row: BulkRow, checked: Boolean): Any = run { row.checked = checked }
internal fun updateName(row: BulkRow, name: String): Any = run { row.name = name }
internal fun updateDose(row: BulkRow, dose: String): Any = run { row.dose = dose }
internal fun updateTiming(row: BulkRow, memo: String): Any = run { row.memo = memo }
/**
 * Toggles the slot: removes it if present, otherwise adds it, and stores a new set.
 */
internal fun applyOption(row: BulkRow, slot: String): Any = run { row.slots = if (slot in row.slots) row.slots - slot else row.slots + slot }
/**
 * Passes straight on to BulkRegisterDialogBody.saveBulkRows with the same arguments.
 */
internal fun saveBulkRows(onSave: (List<Medicine>) -> Unit, picked: List<BulkRow>, scan: MedScanResult, purpose: MutableState<*>): Any =
    BulkRegisterDialogBody.saveBulkRows(onSave, picked, scan, purpose)

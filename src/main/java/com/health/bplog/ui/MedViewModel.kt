/*
 * Holds the medicine screen's state: registered medicines and intake records streamed from the
 * database, a single-photo medicine scan, and a review queue of intake drafts built from photos.
 * processIntakePhotos raises the processing count by the batch size. It then runs OCR on the
 * photos one at a time, appending an IntakeDraft for each and lowering the count by one. Drafts
 * leave the queue through saveIntakeDraft, which also writes the record, or skipIntakeDraft, which
 * may delete the draft's photo. Database writes and deletes run on the IO dispatcher in
 * viewModelScope.
 */
package com.health.bplog.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.health.bplog.data.AppDatabase
import com.health.bplog.data.Medicine
import com.health.bplog.data.MedicineIntake
import com.health.bplog.ocr.MedOcr
import com.health.bplog.ocr.MedText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

class MedViewModel(app: Application) : AndroidViewModel(app) {
    private val dao = AppDatabase.get(app).medicineDao()

    /**
     * Stays active for 5 seconds after the last collector leaves and starts as an empty list, so
     * reading .value before the first emission sees no medicines.
     */
    val medicines = dao.observeMedicines()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val intakes = dao.observeIntakes()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** OCR이 끝난 사진의 검토 큐. */
    private val _queue = MutableStateFlow<List<IntakeDraft>>(emptyList())
    val queue = _queue.asStateFlow()

    /** OCR 진행 중인 사진 수. */
    private val _processing = MutableStateFlow(0)
    val processing = _processing.asStateFlow()

    private val _scan = MutableStateFlow<MedScanResult?>(null)
    val scan = _scan.asStateFlow()
    private val _scanning = MutableStateFlow(false)
    val scanning = _scanning.asStateFlow()

    /**
     * scanning is set before the launch so the UI can show progress at once. Any exception from
     * scanning or parsing becomes an empty result with no photo path, and scanning is cleared
     * either way.
     */
    fun scanMedicinePhoto(uri: Uri) {
        _scanning.value = true
        viewModelScope.launch {
            val result = try {
                val s = MedOcr.scan(getApplication(), uri)
                MedScanResult(MedText.findMedicines(s.text), s.photoPath)
            } catch (e: Exception) {
                MedScanResult(emptyList(), null)
            }
            _scan.value = result
            _scanning.value = false
        }
    }

    /**
     * A null scan means no result is shown.
     */
    fun clearScan() { _scan.value = null }

    fun saveMedicine(item: Medicine) {
        viewModelScope.launch(Dispatchers.IO) { dao.upsertMedicine(item) }
    }

    /** 약 여러 개를 한꺼번에 저장. */
    fun saveMedicines(items: List<Medicine>) {
        // Each item is upserted with its own call, in list order.
        viewModelScope.launch(Dispatchers.IO) { items.forEach { dao.upsertMedicine(it) } }
    }

    fun deleteMedicine(item: Medicine) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.deleteMedicine(item)
            // 같은 사진을 쓰는 기록이 남아있지 않을 때만 사진 파일 정리
            if (intakes.value.none { it.photoPath == item.photoPath }) deletePhoto(item.photoPath)
        }
    }

    fun saveIntake(item: MedicineIntake) {
        viewModelScope.launch(Dispatchers.IO) { dao.upsertIntake(item) }
    }

    /** 고른 약·시간대를 지금 시각으로 바로 기록 (사진 없음). */
    fun quickTake(slot: String, ids: List<Long>) {
        // The ids are stored as one comma-joined string, e.g. [3, 7] becomes "3,7" and an empty
        // list becomes "".
        saveIntake(MedicineIntake(
            timestamp = System.currentTimeMillis(),
            slot = slot,
            medicineIds = ids.joinToString(",")))
    }

    fun deleteIntake(item: MedicineIntake) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.deleteIntake(item)
            // The photo file is removed right after the row. A null path does nothing.
            deletePhoto(item.photoPath)
        }
    }

    /**
     * Any exception from File.delete is swallowed and its boolean result is ignored.
     */
    private fun deletePhoto(path: String?) {
        runCatching { path?.let { File(it).delete() } }
    }

    /**
     * 사진 여러 장을 백그라운드에서 처리. 사진마다 OCR + 시간·시간대·약 추정 →
     * 검토 큐에 추가.
     */
    fun processIntakePhotos(uris: List<Uri>) {
        // The count rises by the whole batch up front and drops by one per finished photo, so
        // three photos show 3, 2, 1, 0.
        _processing.update { it + uris.size }
        viewModelScope.launch {
            for (uri in uris) {
                val draft = try {
                    val s = MedOcr.scan(getApplication(), uri)
                    // Only active medicines from the current snapshot are candidates for matching
                    // and fallback selection.
                    val meds = medicines.value.filter { it.active }
                    val matched = MedText.matchMedicines(s.text, meds.map { it.id to it.name })
                    // The photo's own time is preferred, and the current time is used when the
                    // photo has none.
                    val time = s.photoTime ?: System.currentTimeMillis()
                    // 사진 글자에서 시간대를 찾고, 없으면 시각으로 추정
                    val slot = MedText.detectSlot(s.text) ?: MedText.slotForTime(time)
                    // 약 이름을 못 찾으면 그 시간대의 약을 골라 둠 ('필요할 때'는 비움)
                    val ids = matched.ifEmpty {
                        // With no name match, every active medicine whose slotList contains the
                        // chosen slot is preselected.
                        if (slot == "필요할 때") emptyList()
                        else meds.filter { slot in it.slotList }.map { it.id }
                    }
                    // The first line depends on the case (names matched, no medicines at all, or
                    // slot fallback). A second line always states which time source was used.
                    val note = buildString {
                        if (matched.isNotEmpty()) {
                            append("사진에서 찾은 약: " +
                                meds.filter { it.id in matched }.joinToString(", ") { it.name })
                        } else if (meds.isEmpty()) {
                            append("등록된 약이 없어요. 아래 메모에 약 이름을 적거나, 먼저 '약 등록'을 해 주세요.")
                        } else {
                            append("사진에서 약 이름을 찾지 못해 '$slot' 약을 골라 두었어요. 맞는지 확인해 주세요.")
                        }
                        append("\n시간 기준: " +
                            if (s.photoTime != null) "사진 찍은 시간" else "현재 시간 (사진에 시간 정보 없음)")
                    }
                    IntakeDraft(
                        timestamp = time,
                        slot = slot,
                        selected = ids.toSet(),
                        photoPath = s.photoPath,
                        note = note
                    )
                } catch (e: Exception) {
                    // 모든 예외 케이스 — OCR 실패, URI 읽기 실패, 기타 — 도 빈 초안으로 큐에 넣음
                    IntakeDraft(
                        slot = MedText.slotForTime(System.currentTimeMillis()),
                        selected = emptySet(),
                        note = "사진을 읽지 못했어요 (${e.javaClass.simpleName}). 직접 골라 주세요."
                    )
                }
                // Photos are processed one after another, so drafts join the queue in the same
                // order as uris.
                _queue.update { it + draft }
                _processing.update { it - 1 }
            }
        }
    }

    /** 검토 끝났어요 — 큐에서 제거 + 수정된 내용을 기록으로 저장. */
    fun saveIntakeDraft(draft: IntakeDraft, item: MedicineIntake) {
        saveIntake(item)
        // Every draft with the same key is removed. saveIntake only launches the write, so the
        // draft leaves the queue before the write finishes.
        _queue.update { list -> list.filter { it.key != draft.key } }
    }

    /** 기록하지 않고 큐에서 제거. */
    fun skipIntakeDraft(draft: IntakeDraft) {
        _queue.update { list -> list.filter { it.key != draft.key } }
        // 기존 기록(id != 0)이 아닐 때만 사진 파일 정리
        if (draft.id == 0L) deletePhoto(draft.photoPath)
    }
}

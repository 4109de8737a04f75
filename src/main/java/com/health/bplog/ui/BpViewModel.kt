/*
 * Connects the record DAO and photo OCR to the UI. Records stream from the database into a
 * StateFlow. Picked photos are analysed one by one into BpDraft entries queued for review. Saving
 * or skipping a draft removes it by key. Writes and deletes run on IO coroutines in
 * viewModelScope.
 */
package com.health.bplog.ui

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.health.bplog.data.AppDatabase
import com.health.bplog.data.BloodPressure
import com.health.bplog.ocr.BpOcr

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BpViewModel(app: Application) : AndroidViewModel(app) {

    private val dao = AppDatabase.get(app).bpDao()

    /**
     * Starts as an empty list and keeps the database subscription for 5 seconds after the last
     * collector leaves.
     */
    val records: StateFlow<List<BloodPressure>> = dao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    // 확인을 기다리는 초안들
    private val _queue = MutableStateFlow<List<BpDraft>>(emptyList())
    val queue: StateFlow<List<BpDraft>> = _queue.asStateFlow()

    // 아직 분석 중인 사진 수
    private val _processing = MutableStateFlow(0)
    val processing: StateFlow<Int> = _processing.asStateFlow()

    fun save(record: BloodPressure) {
        viewModelScope.launch(Dispatchers.IO) { dao.upsert(record) }
    }

    fun delete(record: BloodPressure) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(record)
            deletePhoto(record.photoPath)
        }
    }

    private fun deletePhoto(path: String?) {
        if (path == null) return
        runCatching { File(path).delete() } // 실패해도 무시한다
    }

    // 사진마다 분석해서 초안을 대기열에 넣는다
    fun processPhotos(uris: List<Uri>) {
        // Raised by the whole batch before any analysis, then lowered once per photo. Three uris
        // give 3, 2, 1, 0.
        _processing.update { it + uris.size }
        viewModelScope.launch {
            for (uri in uris) {
                val draft = try {
                    val result = BpOcr.analyze(getApplication(), uri)
                    // Only systolic and diastolic decide the message, so a missing pulse still
                    // counts as recognised.
                    val msg = if (result.systolic != null && result.diastolic != null)
                        "자동 인식 결과예요. 사진과 비교해서 맞는지 확인해 주세요."
                    else
                        "숫자를 자동으로 찾지 못했어요. 사진을 보고 직접 입력해 주세요."
                    BpDraft(
                        systolic = result.systolic,
                        diastolic = result.diastolic,
                        pulse = result.pulse,
                        timestamp = result.timestamp,
                        photoPath = result.photoPath,
                        note = "$msg\n시간 기준: ${result.timeSource}",
                    )
                } catch (e: Exception) {
                    // Any exception still yields an empty draft, so the photo stays in the queue
                    // and the counter is still lowered below.
                    BpDraft(note = "사진을 분석하지 못했어요 (${e.javaClass.simpleName}). 직접 입력해 주세요.")
                }
                // Drafts are appended in the same order as uris.
                _queue.update { it + draft }
                _processing.update { it - 1 }
            }
        }
    }

    fun saveDraft(draft: BpDraft, record: BloodPressure) {
        // The save runs asynchronously, so the draft leaves the queue before the database write
        // finishes.
        save(record)
        _queue.update { list -> list.filterNot { it.key == draft.key } }
    }

    fun saveAllValid() {
        val valid = _queue.value.filter { it.isValid }
        valid.forEach { save(it.toRecord()) }
        // Keys are collected so only the drafts that were saved get removed, even if the queue
        // changes in between.
        val done = valid.map { it.key }.toSet()
        _queue.update { list -> list.filterNot { it.key in done } }
    }

    fun skipDraft(draft: BpDraft) {
        _queue.update { list -> list.filterNot { it.key == draft.key } }
        // 새 초안(id == 0)의 사진 파일만 정리한다.
        if (draft.id == 0L) deletePhoto(draft.photoPath)
    }
}

package com.health.bplog.ui

import com.health.bplog.data.BloodPressure
import com.health.bplog.ui.ViewModelsKt.isValidBp

/**
 * 편집 중인 혈압 기록 한 건의 입력 상태.
 * [key]는 초안 자체의 임시 식별자.
 */
data class BpDraft(
    val key: Long = System.nanoTime(),
    val id: Long = 0L,
    val systolic: Int? = null,
    val diastolic: Int? = null,
    val pulse: Int? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val photoPath: String? = null,
    val note: String? = null,
    val memo: String = ""
) {
    /**
     * toRecord() throws NullPointerException if systolic or diastolic is null, so check this
     * first; a null pulse is stored as is.
     */
    val isValid: Boolean get() = isValidBp(systolic, diastolic, pulse)

    /**
     * Each from() call takes a fresh key from System.nanoTime(), so two drafts of the same record
     * usually differ in key and are not equal.
     */
    companion object {
        /** 저장된 기록에서 초안을 만든다(memo 포함, note 는 비움). */
        fun from(bp: BloodPressure) = BpDraft(
            id = bp.id,
            systolic = bp.systolic,
            diastolic = bp.diastolic,
            pulse = bp.pulse,
            timestamp = bp.timestamp,
            photoPath = bp.photoPath,
            memo = bp.memo
        )
    }

    /** 검증 통과한 초안을 저장용 레코드로 변환(memo 는 보존됨). */
    fun toRecord(): BloodPressure = BloodPressure(
        id = id,
        timestamp = timestamp,
        systolic = systolic!!,
        diastolic = diastolic!!,
        pulse = pulse,
        photoPath = photoPath,
        memo = memo
    )
}

package com.health.bplog.ui

import com.health.bplog.ocr.MedText

/** 사진에서 찾아낸 약 목록과 그 사진의 경로. */
data class MedScanResult(val found: List<MedText.Found>, val photoPath: String?)

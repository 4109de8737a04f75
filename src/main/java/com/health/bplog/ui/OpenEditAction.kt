/*
 * Builds a click handler that opens editing by storing a draft made from the given reading.
 */
package com.health.bplog.ui

import androidx.compose.runtime.MutableState
import com.health.bplog.data.BloodPressure

internal fun openEditAction(pressure: BloodPressure, editing: MutableState<BpDraft?>): () -> Unit =
    { editing.value = BpDraft.from(pressure) }

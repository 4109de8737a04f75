/*
 * A sealed set of update states, so a when over them must cover all five. Every state except Idle
 * carries the Updater.Info it concerns.
 */
package com.health.bplog.update

import java.io.File

sealed interface UpdateState {
    data object Idle : UpdateState

    data class Available(val info: Updater.Info) : UpdateState
    data class Downloading(val info: Updater.Info, val progress: Float) : UpdateState
    data class Ready(
        val info: Updater.Info,
        val apk: File,
        val needPermission: Boolean,
    ) : UpdateState

    data class Failed(val info: Updater.Info, val message: String) : UpdateState
}

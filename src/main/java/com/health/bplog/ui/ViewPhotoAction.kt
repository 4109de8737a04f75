/*
 * Builds a handler that stores the given photo string as the one being viewed.
 */
package com.health.bplog.ui

import androidx.compose.runtime.MutableState

private fun viewPhotoAction(viewingPhoto: MutableState<String?>): (String) -> Unit =
    { viewingPhoto.value = it }

/*
 * Lays out three equal-width tiles in a lazy-list item for adding readings: gallery pick, camera
 * capture, or manual entry. The caller owns the launchers and states, and the tiles only trigger
 * them. Picker and camera results arrive through those launchers' own callbacks, not here. Manual
 * entry works by setting editing to a new draft.
 */
package com.health.bplog.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PhotoActionsItem(
    private val pickPhotos: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>,
    private val context: Context,
    private val cameraUri: MutableState<Uri?>,
    private val takePhoto: ManagedActivityResultLauncher<Uri, Boolean>,
    private val editing: MutableState<BpDraft?>
) {
    @Composable
    fun invoke(
        itemScope: LazyItemScope
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each tile gets weight(1f), so the row splits evenly into thirds, with 8dp gaps
            // between them.
            ActionTile(AppIcons.PhotoLibrary, "사진 선택", { launchPicker(pickPhotos) }, Modifier.weight(1f))
            ActionTile(AppIcons.PhotoCamera, "바로 촬영", { launchCamera(context, takePhoto, cameraUri) }, Modifier.weight(1f))
            ActionTile(Icons.Filled.Edit, "직접 입력", { startManualEntry(editing) }, Modifier.weight(1f))
        }
    }

    companion object {
        private fun launchPicker(pickPhotos: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>) {
            // ImageOnly limits the system picker to images, and the launcher's List<Uri> result
            // lets several be returned at once.
            pickPhotos.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        // 빈 초안으로 직접 입력을 시작한다
        private fun startManualEntry(editing: MutableState<BpDraft?>) {
            // Any draft already held in editing is replaced, not merged.
            editing.value = BpDraft()
        }
    }
}

/*
 * Shows three equal-width action tiles for the medicine screen: pick intake photos from the
 * gallery, take a photo with the camera, and open the medicine registration dialog. Each tile only
 * launches a caller-supplied launcher or changes state the caller owns. Results come back through
 * those launchers and shared states, not through this class.
 */
package com.health.bplog.ui

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.health.bplog.data.Medicine

internal class MedScreenAddActions(
    private val pickIntakePhotos: ActivityResultLauncher<PickVisualMediaRequest>,
    private val context: Context,
    private val cameraUri: MutableState<Uri?>,
    private val cameraForRegister: MutableState<Boolean>,
    private val takePhoto: ActivityResultLauncher<Uri>,
    private val vm: MedViewModel,
    private val editingMed: MutableState<Medicine?>,
    private val medDialogSession: MutableIntState,
    private val medDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each tile gets weight(1f), so the three split the row width equally after the 8.dp
            // gaps.
            ActionTile(
                AppIcons.PhotoLibrary,
                "먹은 약 사진",
                {
                    // ImageOnly limits the picker to images; the picked result goes to whatever
                    // callback pickIntakePhotos was registered with.
                    pickIntakePhotos.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                },
                Modifier.weight(1f)
            )
            ActionTile(
                AppIcons.PhotoCamera,
                "바로 촬영",
                {
                    // false: the photo is for an intake, not for registering a medicine
                    launchCamera(context, takePhoto, cameraUri, cameraForRegister, false)
                },
                Modifier.weight(1f)
            )
            ActionTile(
                Icons.Default.Add,
                "약 등록",
                {
                    // State is reset before the dialog opens: the previous scan is cleared and
                    // editingMed is set to null, so no existing medicine is loaded as the one
                    // being edited. medDialog is set to true last, after that state is in place.
                    vm.clearScan()
                    editingMed.value = null
                    // a new session number gives the dialog fresh state
                    medDialogSession.intValue = medDialogSession.intValue + 1
                    medDialog.value = true
                },
                Modifier.weight(1f)
            )
        }
    }
}

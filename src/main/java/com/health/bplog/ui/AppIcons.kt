package com.health.bplog.ui

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNCHECKED_CAST")
object AppIcons {
    val FitnessCenter: ImageVector by lazy(IconProvider(2) as () -> ImageVector)
    val Medication: ImageVector by lazy(IconProvider(1) as () -> ImageVector)
    val PhotoLibrary: ImageVector by lazy(IconProvider(3) as () -> ImageVector)
    val PhotoCamera: ImageVector by lazy(IconProvider(0) as () -> ImageVector)

    // camera: body with a round lens
    @JvmStatic
    fun buildHeartIcon(): ImageVector = materialIcon("PhotoCamera") {
        materialPath(pathFillType = PathFillType.EvenOdd) {
            moveTo(4f, 7f); lineTo(8f, 7f); lineTo(9.5f, 5f); lineTo(14.5f, 5f); lineTo(16f, 7f)
            lineTo(20f, 7f); lineTo(20f, 19f); lineTo(4f, 19f); close()
            moveTo(12f, 9f); arcToRelative(4f, 4f, 0f, true, false, 0.01f, 0f); close()
        }
    }

    // pill: a pharmacy cross
    @JvmStatic
    fun buildPillIcon(): ImageVector = materialIcon("Medication") {
        materialPath {
            moveTo(8f, 4f); lineTo(16f, 4f); lineTo(16f, 20f); lineTo(8f, 20f); close()
            moveTo(5f, 11f); lineTo(19f, 11f); lineTo(19f, 13f); lineTo(5f, 13f); close()
        }
    }

    // dumbbell: a bar with two plates
    @JvmStatic
    fun buildRunIcon(): ImageVector = materialIcon("FitnessCenter") {
        materialPath {
            moveTo(2f, 9f); lineTo(6f, 9f); lineTo(6f, 15f); lineTo(2f, 15f); close()
            moveTo(18f, 9f); lineTo(22f, 9f); lineTo(22f, 15f); lineTo(18f, 15f); close()
            moveTo(6f, 11f); lineTo(18f, 11f); lineTo(18f, 13f); lineTo(6f, 13f); close()
        }
    }

    // picture stack: two framed squares
    @JvmStatic
    fun buildChartIcon(): ImageVector = materialIcon("PhotoLibrary") {
        materialPath {
            moveTo(7f, 3f); lineTo(21f, 3f); lineTo(21f, 17f); lineTo(7f, 17f); close()
            moveTo(3f, 7f); lineTo(5f, 7f); lineTo(5f, 19f); lineTo(17f, 19f); lineTo(17f, 21f); lineTo(3f, 21f); close()
        }
    }
}

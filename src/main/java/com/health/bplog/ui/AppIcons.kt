/*
 * Exposes four vector icons as lazily built properties: each one is built on its first read and
 * reused afterwards. Every build function draws a single filled shape on the 24-unit grid of
 * materialIcon.
 */
package com.health.bplog.ui

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNCHECKED_CAST")
object AppIcons {
    /**
     * lazy is synchronized by default, so concurrent first reads still build each vector only
     * once.
     */
    val FitnessCenter: ImageVector by lazy(IconProvider(2) as () -> ImageVector)
    val Medication: ImageVector by lazy(IconProvider(1) as () -> ImageVector)
    val PhotoLibrary: ImageVector by lazy(IconProvider(3) as () -> ImageVector)
    val PhotoCamera: ImageVector by lazy(IconProvider(0) as () -> ImageVector)

    // Placeholders for missing art, one plain solid shape each.
    // camera: a filled circle
    @JvmStatic
    fun buildHeartIcon(): ImageVector = materialIcon("PhotoCamera") {
        materialPath {
            // Two relative 180-degree arcs of radius 9, from (3,12) to (21,12) and back, trace a
            // full circle centred at (12,12).
            moveTo(3f, 12f); arcToRelative(9f, 9f, 0f, true, true, 18f, 0f); arcToRelative(9f, 9f, 0f, true, true, -18f, 0f); close()
        }
    }

    // pill: a filled diamond
    @JvmStatic
    fun buildPillIcon(): ImageVector = materialIcon("Medication") {
        // The four vertices lie at the middle of each side of the 2..22 box, which gives a
        // diamond.
        materialPath { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close() }
    }

    // dumbbell: a filled triangle
    @JvmStatic
    fun buildRunIcon(): ImageVector = materialIcon("FitnessCenter") {
        materialPath { moveTo(12f, 3f); lineTo(22f, 21f); lineTo(2f, 21f); close() }
    }

    // picture stack: a filled square
    @JvmStatic
    fun buildChartIcon(): ImageVector = materialIcon("PhotoLibrary") {
        // The square is inset 4 units from each edge, spanning 4..20 on both axes.
        materialPath { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
    }
}

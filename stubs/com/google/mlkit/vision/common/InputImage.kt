// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (fromBitmap only): it keeps the
// bitmap whose pixels TextRecognizer hands to Tesseract.
package com.google.mlkit.vision.common

import android.graphics.Bitmap

class InputImage private constructor(val bitmap: Bitmap) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage = InputImage(bitmap)
    }
}

package com.health.bplog.ocr

import android.content.Context
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/** On-device text recognition for a picked photo; also keeps a copy of the photo and its capture time. */
object MedOcr {

    data class Scan(val text: String, val photoPath: String?, val photoTime: Long?)

    suspend fun scan(context: Context, uri: Uri): Scan {
        /**
         * The one decoded bitmap, capped by maxDim 2048, feeds both the saved copy and
         * recognition.
         */
        val bitmap = withContext(Dispatchers.IO) { BpOcr.loadBitmap(context, uri, maxSize = 2048) }
        val photoPath = withContext(Dispatchers.IO) {
            // A failed copy leaves photoPath null instead of aborting the scan.
            runCatching { BpOcr.savePhotoCopy(context, bitmap, "med") }.getOrNull()
        }
        val photoTime = withContext(Dispatchers.IO) { BpOcr.readPhotoTime(context, uri) }
        val client = TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
        // Recognition failures yield empty text; the recognizer is always closed.
        val text = try {
            // Rotation 0 means the bitmap is recognized exactly as loaded, with no further turn
            // applied.
            runCatching { client.process(InputImage.fromBitmap(bitmap, 0)).await().text }
                .getOrDefault("")
        } finally {
            client.close()
        }
        return Scan(text, photoPath, photoTime)
    }
}

package com.health.bplog

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.health.bplog.data.AppDatabase
import java.nio.ByteBuffer
import org.junit.rules.ExternalResource

/**
 * Robolectric gives each test a new Application but keeps library singletons between tests in one
 * JVM: the database, the view-model factory's Application and FileProvider's path cache. Drop them
 * before the activity starts, and open this test's database on the test thread first (unless a test
 * makes the file itself). The bitmap copy makes Robolectric's native runtime look up its java.nio
 * classes here, on the test thread: done first on a background thread as a test class ended, that
 * lookup was seen to abort the JVM ("JniConstants: Class not found: java/nio/FloatBuffer").
 */
class FreshApp(private val openDatabase: Boolean = true) : ExternalResource() {
    override fun before() {
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        if (openDatabase) AppDatabase.get(ApplicationProvider.getApplicationContext<Context>()).openHelper.writableDatabase
    }
}

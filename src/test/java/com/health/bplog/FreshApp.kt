package com.health.bplog

import android.content.Context
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.health.bplog.data.AppDatabase
import org.junit.rules.ExternalResource

/**
 * Robolectric gives each test a new Application but keeps library singletons between tests in one
 * JVM: the database, the view-model factory's Application and FileProvider's path cache. Drop them
 * before the activity starts, and open this test's database on the test thread first (unless a test
 * makes the file itself).
 */
class FreshApp(private val openDatabase: Boolean = true) : ExternalResource() {
    override fun before() {
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        if (openDatabase) AppDatabase.get(ApplicationProvider.getApplicationContext<Context>()).openHelper.writableDatabase
    }
}

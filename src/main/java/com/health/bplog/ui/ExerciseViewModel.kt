/*
 * Exposes stored exercise records as state and saves or deletes them through the DAO on the IO
 * dispatcher, with the work tied to the view model's scope.
 */
package com.health.bplog.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.health.bplog.data.AppDatabase
import com.health.bplog.data.Exercise
import com.health.bplog.data.ExerciseDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ExerciseViewModel(app: Application) : AndroidViewModel(app) {
    private val dao: ExerciseDao = AppDatabase.get(app).exerciseDao()
    /**
     * Emits an empty list until the first query result, then keeps collecting for 5 seconds after
     * the last subscriber leaves.
     */
    val records = dao.observeAll().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    fun save(item: Exercise) { viewModelScope.launch(Dispatchers.IO) { dao.upsert(item) } }
    fun delete(item: Exercise) { viewModelScope.launch(Dispatchers.IO) { dao.delete(item) } }
}

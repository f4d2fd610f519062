/*
 * Cancels every WorkManager job carrying the given tag, such as those PeriodicWorkerLauncher
 * enqueues.
 */
package com.syvivan.app.worker.remover

import android.content.Context
import androidx.work.WorkManager
import javax.inject.Inject

class WorkerRemover @Inject constructor(private val context: Context) {

    fun removeWorkers(tag: String) {
        WorkManager.getInstance(context).cancelAllWorkByTag(tag)
    }
}

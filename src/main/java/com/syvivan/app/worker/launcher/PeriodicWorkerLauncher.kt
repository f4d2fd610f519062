/*
 * Schedules a repeating WorkManager job for a given RxWorker class, tagging it so WorkerRemover
 * can cancel it by tag.
 */
package com.syvivan.app.worker.launcher

import android.content.Context
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PeriodicWorkerLauncher @Inject constructor(private val context: Context) {

    fun <T : RxWorker> startWorker(workerClass: Class<T>, tag: String, repeatInterval: Long,
                                   repeatIntervalTimeUnit: TimeUnit) {
        // An empty constraint set puts no network or charging requirements on the job.
        val constraints: Constraints = Constraints.Builder()
                .build()

        val workRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(workerClass,
                repeatInterval, repeatIntervalTimeUnit)
                .setConstraints(constraints)
                .addTag(tag)
                .build()

        // Plain enqueue is not unique, so two calls schedule two separate periodic jobs under one
        // tag.
        WorkManager.getInstance(context).enqueue(workRequest)
    }
}

/*
 * Background job that runs the auth service's status request and reports success or failure to
 * WorkManager. Its AuthService is injected at the start of each createWork call.
 */
package com.syvivan.app.worker

import android.content.Context
import android.util.Log
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.syvivan.app.data.network.service.AuthService
import com.syvivan.app.di.components.DaggerTokenUpdateWorkerComponent
import com.syvivan.app.di.modules.RxModule
import io.reactivex.Single
import javax.inject.Inject

class TokenUpdateWorker(private val appContext: Context, workerParams: WorkerParameters) : RxWorker(appContext, workerParams) {

    @Inject
    lateinit var authService: AuthService

    override fun createWork(): Single<Result> {
        Log.d(TAG, "Token update worker started")

        // Injection must happen before authService is read below, or the lateinit property throws.
        DaggerTokenUpdateWorkerComponent.builder()
                .applicationContext(appContext)
                .rxModule(RxModule(TAG))
                .build()
                .inject(this)

        // Completion maps to success, while any error is logged when it has a message and becomes
        // failure, so no retry is requested.
        return authService.status()
                .toSingle {
                    Log.d(TAG, "Successfully finished")
                    Result.success()
                }
                .doOnError { error ->
                    error.message?.also { Log.e(TAG, it) }
                }
                .onErrorReturn { Result.failure() }
    }

    companion object {
        val TAG: String = TokenUpdateWorker::class.java.simpleName
    }
}

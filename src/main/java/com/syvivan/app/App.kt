/*
 * Prepares process-wide state in a fixed order: Realm's default configuration, then the Dagger
 * component stored in the companion, then injection into this object, then the schedule update and
 * the periodic token worker. The application also serves as the Android injector host and as
 * WorkManager's configuration provider.
 */
package com.syvivan.app

import android.app.Application
import androidx.work.Configuration
import androidx.work.PeriodicWorkRequest
import com.syvivan.app.data.db.repository.SessionRepository
import com.syvivan.app.di.components.AppComponent
import com.syvivan.app.di.components.DaggerAppComponent
import com.syvivan.app.di.modules.DatabaseModule
import com.syvivan.app.worker.TokenUpdateWorker
import com.syvivan.app.worker.launcher.PeriodicWorkerLauncher
import com.syvivan.app.worker.remover.WorkerRemover
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Sets up the local database and the object graph before any screen, view model or service is
 * created (they all inject themselves from appComponent), then starts the background token
 * refresh.
 */
class App : Application(), HasAndroidInjector, Configuration.Provider {

    /**
     * Written directly by App_MembersInjector, so these fields must not be private.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Lateinit: it is read only after inject has filled it, and reading it earlier would throw.
     */
    @Inject
    lateinit var sessionRepository: SessionRepository

    override fun onCreate() {
        super.onCreate()
        // Every repository opens the default Realm in its constructor, so this comes first. The
        // repositories write synchronously on the main thread.
        Realm.init(this)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().allowWritesOnUiThread(true).build())

        appComponent = DaggerAppComponent.builder()
            .application(this)
            .databaseModule(DatabaseModule())
            .build()
        // The safe call is needed only because the companion field is a nullable var. After this
        // line both injected fields are set, so sessionRepository may be used below.
        appComponent?.inject(this)

        // Moves the rest-day placeholders of the schedule on to the current days.
        sessionRepository.createSchedule()
        startTokenUpdates()
    }

    /**
     * The worker calls an authenticated endpoint so that an expired token gets refreshed. Earlier
     * requests are removed first, so restarts do not pile up periodic work.
     */
    private fun startTokenUpdates() {
        WorkerRemover(this).removeWorkers(TokenUpdateWorker.TAG)
        // WorkManager's minimum periodic interval, given in milliseconds to match the unit
        // argument.
        PeriodicWorkerLauncher(this).startWorker(
            TokenUpdateWorker::class.java,
            TokenUpdateWorker.TAG,
            PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Returns the injected dispatcher, which finds the injector for an activity or fragment by its
     * class.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * WorkManager initialises itself on first use with this configuration.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        // Null until onCreate has built it. Anything that injects itself from it must be created
        // after the application.
        var appComponent: AppComponent? = null
    }
}

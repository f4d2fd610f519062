/*
 * Builds a separate graph for the token update worker from the network and Rx modules plus a bound
 * Context. Its singletons are not shared with AppComponent's.
 */
package com.syvivan.app.di.components

import android.content.Context
import com.syvivan.app.di.modules.NetworkModule
import com.syvivan.app.di.modules.RxModule
import com.syvivan.app.worker.TokenUpdateWorker
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        RxModule::class
    ]
)
interface TokenUpdateWorkerComponent {

    @Component.Builder
    interface Builder {
        /**
         * RxModule takes a tag, so Dagger can't create it and it must be passed here. Constructing
         * it installs the global RxJava error handler.
         */
        fun rxModule(rxModule: RxModule): Builder
        fun build(): TokenUpdateWorkerComponent

        @BindsInstance
        fun applicationContext(applicationContext: Context): Builder
    }

    fun inject(tokenUpdateWorker: TokenUpdateWorker)
}

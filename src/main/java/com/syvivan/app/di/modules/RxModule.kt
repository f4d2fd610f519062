/*
 * Constructing the module replaces the process-wide RxJava error handler with one that logs
 * undeliverable errors as warnings under the given tag.
 */
package com.syvivan.app.di.modules

import android.util.Log
import dagger.Module
import io.reactivex.plugins.RxJavaPlugins

@Module
class RxModule(tag: String) {

    init {
        setErrorHandler(tag)
    }

    private fun setErrorHandler(tag: String) {
        RxJavaPlugins.setErrorHandler {
            Log.w(tag, it.message, it)
        }
    }
}

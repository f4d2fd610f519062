/*
 * Exposes the App bound in AppComponent's builder as both Application and application Context,
 * each created once per component.
 */
package com.syvivan.app.di.modules

import android.app.Application
import android.content.Context
import com.syvivan.app.App
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideApplication(app: App): Application = app

    @Provides
    @Singleton
    fun provideApplicationContext(app: App): Context = app.applicationContext

}

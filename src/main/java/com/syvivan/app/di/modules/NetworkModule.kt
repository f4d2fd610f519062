/*
 * Wires the HTTP stack as Api, built by Retrofit, which is built on OkHttp and Gson. OkHttp adds a
 * header interceptor and an auth interceptor, Gson uses a custom type adapter factory, and RxJava
 * calls default to the io scheduler. None of these providers is scoped, so each request for Api
 * builds a new Retrofit and client chain.
 */
package com.syvivan.app.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.syvivan.app.BuildConfig
import com.syvivan.app.common.type.adapter.SerializableAsNullConverter
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.interceptor.AuthInterceptor
import com.syvivan.app.data.network.interceptor.HeaderInterceptor
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    fun provideApi(retrofit: Retrofit): Api {
        // Every provision overwrites the static api. Reading it before any provision throws
        // UninitializedPropertyAccessException.
        api = retrofit.create(Api::class.java)
        return api
    }

    @Provides
    fun provideRetrofit(gsonConverterFactory: GsonConverterFactory, okHttpClient: OkHttpClient): Retrofit {
        // With createWithScheduler(io), RxJava call types subscribe on Schedulers.io() unless the
        // caller chooses another scheduler.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .setPrettyPrinting()
        .registerTypeAdapterFactory(SerializableAsNullConverter())
        .excludeFieldsWithoutExposeAnnotation()
        .enableComplexMapKeySerialization()
        .create()

    @Provides
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor
    ): OkHttpClient {
        // Interceptors run in the order added, so HeaderInterceptor sees each request before
        // authInterceptor does. Connect and read each time out after 60 seconds.
        return OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(authInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    private fun addLoggingInterceptor(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)
    }

    companion object {
        lateinit var api: Api
    }
}

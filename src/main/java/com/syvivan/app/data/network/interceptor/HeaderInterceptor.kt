/*
 * An OkHttp interceptor that copies each outgoing request with an Accept header added and hands
 * the copy to the rest of the chain.
 */
package com.syvivan.app.data.network.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the fixed headers every API request carries. Authorization is left to AuthInterceptor.
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The API answers in JSON, errors included, when the request asks for it.
        val request = chain.request().newBuilder()
            .header(ACCEPT_HEADER, APPLICATION_JSON)
            .build()
        // header() replaces any Accept value set earlier, so the copy carries exactly one Accept
        // value.
        return chain.proceed(request)
    }

    companion object {
        private const val ACCEPT_HEADER = "Accept"
        private const val APPLICATION_JSON = "application/json"
    }
}

/*
 * Decodes a failed Retrofit response's error body into an ErrorResponse with Gson.
 */
package com.syvivan.app.data.network.model.errors

import com.google.gson.Gson
import retrofit2.Response

object ErrorUtils {

    /**
     * Gives null when the response carries no error body.
     */
    fun parseError(response: Response<*>): ErrorResponse? {
        var errorResponse: ErrorResponse? = null
        response.errorBody()?.also {
            errorResponse = Gson().fromJson(it.charStream(), ErrorResponse::class.java)
        }
        return errorResponse
    }
}

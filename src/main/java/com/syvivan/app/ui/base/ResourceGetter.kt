/*
 * Wraps Context.getString in an injectable class; the second method fills format placeholders from
 * the given array.
 */
package com.syvivan.app.ui.base

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourceGetter @Inject constructor(private val context: Context) {

    fun getString(@StringRes stringResId: Int): String {
        return context.getString(stringResId)
    }

    fun getStringWithParams(
        @StringRes stringResId: Int,
        args: Array<Any>
    ): String {
        return context.getString(stringResId, *args)
    }

}

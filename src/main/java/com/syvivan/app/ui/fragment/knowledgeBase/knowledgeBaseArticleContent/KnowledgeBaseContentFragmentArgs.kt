/*
 * Converts the single "url" navigation argument between a Bundle and a typed object. toBundle
 * writes it under the key "url". fromBundle reads it back and uses an empty string when the key is
 * absent.
 */
package com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent

import android.os.Bundle

import androidx.navigation.NavArgs

data class KnowledgeBaseContentFragmentArgs(
    val url: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KnowledgeBaseContentFragmentArgs {
            bundle.classLoader = KnowledgeBaseContentFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                // A key that is present but holds null is rejected instead of defaulted, so
                // passing an explicit null fails here with IllegalArgumentException.
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                __url = ""
            }
            return KnowledgeBaseContentFragmentArgs(__url)
        }
    }
}

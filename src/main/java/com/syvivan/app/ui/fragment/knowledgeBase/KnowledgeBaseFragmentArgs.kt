/*
 * Moves the single url navigation argument to and from a Bundle. A missing url becomes an empty
 * string.
 */
package com.syvivan.app.ui.fragment.knowledgeBase

import android.os.Bundle
import androidx.navigation.NavArgs

data class KnowledgeBaseFragmentArgs(
    val url: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The url is always written, even when it is empty, so fromBundle on this bundle finds the
        // key.
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KnowledgeBaseFragmentArgs {
            bundle.setClassLoader(KnowledgeBaseFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                __url = ""
            }
            return KnowledgeBaseFragmentArgs(__url)
        }
    }
}

/*
 * Typed holder for this screen's single navigation argument, stored in a Bundle under the key
 * "comment_id". toBundle writes that key and fromBundle reads it back, so a round trip keeps the
 * same commentId.
 */
package com.syvivan.app.ui.fragment.community.report

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportCommentFragmentArgs(
    val commentId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("comment_id", this.commentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportCommentFragmentArgs {
            bundle.classLoader = ReportCommentFragmentArgs::class.java.classLoader
            val __commentId : Int
            // The argument has no default, so a bundle without the key fails fast with
            // IllegalArgumentException instead of producing a made-up id.
            if (bundle.containsKey("comment_id")) {
                __commentId = bundle.getInt("comment_id")
            } else {
                throw IllegalArgumentException("Required argument \"comment_id\" is missing and does not have an android:defaultValue")
            }
            return ReportCommentFragmentArgs(__commentId)
        }
    }
}

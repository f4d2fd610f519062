// Stand-in for Anko's `org.jetbrains.anko.support.v4.startActivity` (anko-support-v4-commons),
// on the AndroidX Fragment: starts activity T from the fragment's activity with the pairs as extras.
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)

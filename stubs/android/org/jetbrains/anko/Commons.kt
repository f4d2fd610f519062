// Stand-in for Anko commons / sdk27 helpers in package `org.jetbrains.anko`: the ones the app
// calls, Context.dip, the TextView.textColor property and Context.selector (a list dialog).
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView

/** [value] density-independent pixels in whole pixels of this context's display. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/**
 * Shows a dialog listing [items]; tapping one dismisses the dialog and calls [onClick] with the
 * dialog and the item's index.
 */
fun Context.selector(
    title: CharSequence? = null,
    items: List<CharSequence>,
    onClick: (DialogInterface, Int) -> Unit
) {
    AlertDialog.Builder(this)
        .apply { if (title != null) setTitle(title) }
        .setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
        .show()
}

/*
 * A dialog fragment that shows a title, an optional description and two buttons. It takes their
 * texts and click callbacks from constructor properties. onCreateView picks the vertical or
 * horizontal layout and clears the window background. onViewCreated fills the views and wires each
 * button to run its callback, if one was given, and then dismiss. The callbacks are held only in
 * memory, which is why a recreated instance closes itself in onCreate.
 */
package com.syvivan.app.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.syvivan.app.R
import com.syvivan.app.common.extension.show

import org.jetbrains.anko.sdk27.coroutines.onClick

class ConfirmationDialog(
    val title: String = "",
    val description: String? = null,
    val yesButtonName: String = "Yes",
    val noButtonName: String = "",
    val isVertical: Boolean = false,
    val onYesClick: (() -> Unit)? = null,
    val onNoClick: (() -> Unit)? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again from saved state (a rotation or a restored process), the dialog has lost what
        // its caller gave it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return if (isVertical)
            inflater.inflate(R.layout.fragment_confirmation_dialog_vertical, container, false)
        else
            inflater.inflate(R.layout.fragment_confirmation_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvTitle).text = title

        description?.let {
            // show() is called only when a description is given; otherwise the layout's own
            // setting for tvDescription stands.
            requireView().findViewById<TextView>(R.id.tvDescription).show()
            requireView().findViewById<TextView>(R.id.tvDescription).text = it
        }
        requireView().findViewById<TextView>(R.id.bYes).text = yesButtonName
        requireView().findViewById<TextView>(R.id.bNo).text = noButtonName
        requireView().findViewById<TextView>(R.id.bYes).onClick {
            // A null callback yields Unit, so the dialog is dismissed whether or not a handler was
            // passed.
            onYesClick?.invoke() ?: Unit
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.bNo).onClick {
            onNoClick?.invoke() ?: Unit
            dismiss()
        }
    }
}

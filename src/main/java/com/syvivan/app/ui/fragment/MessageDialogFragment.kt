package com.syvivan.app.ui.fragment

import android.graphics.Color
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

class MessageDialogFragment (val message: String? = null,
                             val okButtonName: String = "Ok",
                             val onYesClick: (() -> Unit)? = null) :
    DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again from saved state (a rotation or a restored process), the dialog has lost what
        // its caller gave it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_message_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pref = requireView().findViewById<TextView>(R.id.bOk)
        pref.text = okButtonName
        //The description textview is shown only when there is a message
        if (message != null) {
            val tvDescription = requireView().findViewById<TextView>(R.id.tvDescription)
                ?.apply { show(true) }
            tvDescription?.text = message
        }

        // The callback runs before dismiss(), so it still sees the dialog attached.
        pref.onClick {
            //run closure and dismiss the dialog
            onYesClick?.invoke()
            dismiss()
        }
    }

}

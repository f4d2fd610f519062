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

/**
 * MessageDialogFragment with a title: one button that runs onYesClick and closes the dialog.
 */
class OkDialogFragment(val title: String = "",
                       val description: String? = null,
                       val buttonText: String = "Ok",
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
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_ok_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvTitle).text = title
        // The description is shown only when there is one.
        if (!description.isNullOrEmpty()) {
            val tvDescription = requireView().findViewById<TextView>(R.id.tvDescription)
            tvDescription.show()
            tvDescription.text = description
        }
        val bOk = requireView().findViewById<TextView>(R.id.bOk)
        bOk.text = buttonText
        bOk.onClick {
            onYesClick?.invoke()
            dismiss()
        }
    }
}

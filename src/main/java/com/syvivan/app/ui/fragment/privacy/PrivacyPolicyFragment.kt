/*
 * Shows a layout as a full-screen, untitled dialog that a close image or the back key dismisses.
 * onCreate sets the style, onCreateView inflates the layout, and onStart sizes the window and
 * wires the close image.
 */
package com.syvivan.app.ui.fragment.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.syvivan.app.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class PrivacyPolicyFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = true
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because the dialog, which reads it, is built after
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Both sizes set to MATCH_PARENT make the window fill the screen instead of wrapping
            // its content.
            dialog.window?.setLayout(width, height)
        }
        val view = requireView().findViewById<ImageView>(R.id.bClose)
        view.onClick { onCloseButtonClick() }
    }


    fun onCloseButtonClick() {
        this.dismiss()
    }
}

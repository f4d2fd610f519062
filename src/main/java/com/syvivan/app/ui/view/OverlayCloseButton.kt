/*
 * A transparent overlay that inflates the toolbar-with-close-button layout into itself. It
 * forwards clicks on the image_back_button view to a Kotlin lambda.
 */
package com.syvivan.app.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvivan.app.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class OverlayCloseButton
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        inflate(context, R.layout.toolbar_with_close_button, this)

        setBackgroundColor(Color.TRANSPARENT)
    }

    // The handler is attached through Anko's coroutine onClick to the inner button, not to this
    // layout.
    fun setOnClickListener(listener: () -> Unit) {
        findViewById<View>(R.id.image_back_button).onClick { listener() }
    }

}

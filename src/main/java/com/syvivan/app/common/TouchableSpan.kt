/*
 * Chooses the span's text colour from isPressed every time the text is drawn, so whoever changes
 * isPressed must redraw the text to show the change.
 */
package com.syvivan.app.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

/**
 * A clickable piece of text drawn in normalTextColor, or pressedTextColor while pressed. Subclasses
 * say what a click does.
 */
abstract class TouchableSpan(
    @ColorInt private val normalTextColor: Int,
    @ColorInt private val pressedTextColor: Int,
    private val isUnderline: Boolean
) : ClickableSpan() {

    var isPressed = false

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.color = if (isPressed) pressedTextColor else normalTextColor
        // The background is cleared so that the pressed state shows only in the text colour.
        textPaint.bgColor = 0
        textPaint.isUnderlineText = isUnderline
    }
}

/*
 * A TypefaceSpan that applies a given Typeface object to the paint for both drawing and measuring,
 * so the text is laid out with the font it is drawn in. Bold or italic that the old paint asks for
 * but the new face lacks is faked.
 */
package com.syvivan.app.ui.bindings

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            // A paint without a typeface (Paint.getTypeface() may be null) has the normal style.
            val oldType: Typeface? = paint.typeface
            val oldStyle = oldType?.style ?: Typeface.NORMAL

            // Fake the styles the new typeface lacks
            val fakeStyle = oldStyle and tf.style.inv()
            if (fakeStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fakeStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }

            paint.typeface = tf
        }
    }
}

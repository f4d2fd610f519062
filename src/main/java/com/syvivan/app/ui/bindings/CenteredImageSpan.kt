/*
 * Draws an inline image centred on the middle of the text rather than on its baseline. getSize
 * copies the paint's own font metrics into the line metrics, so the image never makes the line
 * taller, and it returns the drawable's right edge as the span's advance. draw moves the canvas to
 * x and the computed top, then draws the drawable there.
 */
package com.syvivan.app.ui.bindings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan whose drawable is centred on the middle of the text line instead of sitting on
 * the baseline; the line keeps the height of its text.
 */
class CenteredImageSpan(context: Context, drawable: Drawable, verticalAlignment: Int) :
    ImageSpan(drawable, verticalAlignment) {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        fm?.let {
            val textMetrics = paint.fontMetricsInt
            it.ascent = textMetrics.ascent
            it.descent = textMetrics.descent
            it.top = textMetrics.top
            it.bottom = textMetrics.bottom
        }
        // When the bounds start at 0, right equals the image width.
        return drawable.bounds.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val image = drawable
        val textMetrics = paint.fontMetricsInt
        // The text's middle lies (ascent + descent) / 2 from the baseline y.
        val imageTop = y + (textMetrics.ascent + textMetrics.descent) / 2 - image.bounds.height() / 2
        // For example, with ascent -30, descent 10 and an image height of 24, imageTop is y - 10 -
        // 12 = y - 22, so the image spans y-22 to y+2 and centres on y-10. save and restore keep
        // the translation from affecting the rest of the text.
        canvas.save()
        canvas.translate(x, imageTop.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}

/*
 * Draws a circle sized to the shorter side of the bounds and, when the name has any words, up to
 * two initials centred on it. The initials are worked out once, at construction. The text size is
 * recomputed on every draw from the current bounds height. setAlpha and setColorFilter apply to
 * both paints and then redraw.
 */
package com.syvivan.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.syvivan.app.R
import java.util.Locale

/**
 * The initials of [name] (at most two) in the app font on a grey circle. The text is
 * [textSizePercentage] percent of the drawable's height. Used while an avatar loads or when it
 * has none.
 */
class AvatarPlaceholder(context: Context, name: String, private val textSizePercentage: Int) : Drawable() {

    /**
     * Splitting the trimmed name on whitespace and dropping empty parts yields the first letters
     * of the first two words. For example, "  ann  lee smith" gives "AL", while a blank name gives
     * "", so only the circle is drawn.
     */
    private val initials: String = name.trim()
        .split(Regex("\\s+"))
        .filter { it.isNotEmpty() }
        .take(2)
        .joinToString("") { it.substring(0, 1).toUpperCase(Locale.getDefault()) }

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#9E9E9E")
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        // A font that cannot be loaded leaves the default one; a placeholder must not fail a load.
        typeface = runCatching { ResourcesCompat.getFont(context, R.font.neue_montreal_medium) }
            .getOrNull() ?: Typeface.DEFAULT_BOLD
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The radius comes from the shorter side, so wide or tall bounds still give a round circle
        // centred in them.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint)
        if (initials.isNotEmpty()) {
            // For example, a height of 120 with textSizePercentage 40 gives a text size of 48 px.
            textPaint.textSize = bounds.height() * textSizePercentage / 100f
            // The baseline sits so that the glyphs are centred vertically.
            val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(initials, bounds.exactCenterX(), baseline, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * TRANSLUCENT because the corners outside the circle are left undrawn.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

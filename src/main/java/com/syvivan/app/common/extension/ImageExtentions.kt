/*
 * Switches an ImageView between grey and full colour by setting or clearing its colour filter.
 * removeGrayScale clears any colour filter, not only the grey one.
 */
package com.syvivan.app.common.extension

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

/**
 * Draws the image without colour (saturation 0).
 */
fun ImageView.toGrayscale() {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    colorFilter = ColorMatrixColorFilter(matrix)
}

fun ImageView.removeGrayScale() {
    clearColorFilter()
}

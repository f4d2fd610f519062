/*
 * Callback invoked when the left button is clicked.
 */
package com.syvivan.app.ui.listeners

interface LeftButtonClickListener {
    fun onLeftButtonClicked()
}

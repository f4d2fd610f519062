/*
 * Callback invoked when the right button is clicked.
 */
package com.syvivan.app.ui.listeners

interface RightButtonClickListener {
    fun onRightButtonClicked()
}

/*
 * Callback invoked when a back action is clicked.
 */
package com.syvivan.app.ui.listeners

interface BackClickListener {
    fun onBackClicked()

}

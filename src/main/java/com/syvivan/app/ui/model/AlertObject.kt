/*
 * Carries an alert's title, message and yes-click callback, all defaulting to null.
 */
package com.syvivan.app.ui.model

class AlertObject(
    var title: String? = null,
    var message: String? = null,
    val onYesClick: (() -> Unit)? = null,
)

/*
 * Names the two outcomes of sending a recovery link, shown as dialogs.
 */
package com.syvivan.app.ui.fragment.forgotPassword

enum class RecoveryLinkAlert {
    ERROR, SUCCESS
}

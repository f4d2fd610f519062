/*
 * Three one-shot UI actions the view model asks the fragment to show.
 */
package com.syvivan.app.ui.fragment.contactUs

enum class ContactUsEnum {
    SPINNER,
    SUCCESS,
    ERROR
}

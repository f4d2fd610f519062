/*
 * A data-binding view model holding whether a session tab is selected and which Session it shows.
 */
package com.syvivan.app.ui.view

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.syvivan.app.data.db.model.session.Session

class SessionTabVM: ViewModel() {
    var isSelectedTab = ObservableBoolean()
    var session = ObservableField<Session>()
}

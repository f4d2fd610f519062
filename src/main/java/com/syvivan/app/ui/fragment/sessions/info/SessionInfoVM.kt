/*
 * Looks up the SessionType whose id arrives through the saved state and exposes it to the bound
 * layout. It also maps back clicks to upward navigation.
 */
package com.syvivan.app.ui.fragment.sessions.info

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import com.syvivan.app.App
import com.syvivan.app.data.db.model.session.SessionType
import com.syvivan.app.data.db.repository.SessionTypeRepository
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import javax.inject.Inject

class SessionInfoVM(state: SavedStateHandle) : BaseViewModel(), BackClickListener {

    @Inject
    lateinit var sessionTypeRepository: SessionTypeRepository
    var sessionType: ObservableField<SessionType> = ObservableField()
    /**
     * The key matches the argument key. The default viewModels() factory copies fragment arguments
     * into the SavedStateHandle, so the id arrives under this name.
     */
    val SESSION_TYPE_ID = "SESSION_INFO_ID"

    init {
        // Injection has to run first. Otherwise reading the lateinit repository below throws.
        App.appComponent?.inject(this)
        // If the id is missing or the lookup returns null, sessionType stays empty.
        state.get<Int>(SESSION_TYPE_ID)?.let { id ->
            sessionTypeRepository.getSessionType(id)?.let {
                sessionType.set(it)
            }
        }
    }

    override fun onBackClicked() {
        navigateUp()
    }
}

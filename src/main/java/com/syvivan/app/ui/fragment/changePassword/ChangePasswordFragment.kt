/*
 * Hosts the change-password screen: it inflates a data-bound layout wired to ChangePasswordVM,
 * hands the view model this fragment's NavController, and turns integer codes from the view
 * model's errorEvent into OK dialogs with a matching message. The layout reads view-model state
 * through the binding, while navigation and error display go through the NavController and
 * errorEvent.
 */
package com.syvivan.app.ui.fragment.changePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentChangePasswordBinding
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.OkDialogFragment

class ChangePasswordFragment : BaseFragment() {

    /**
     * These are the error codes carried by errorEvent; the view model shown sets only
     * VIEW_INVALID_NEW_PASSWORD, and any code not listed here shows no dialog.
     */
    companion object {
        const val VIEW_INVALID_OLD_PASSWORD = 0
        const val VIEW_INVALID_NEW_PASSWORD = 1
    }

    private val viewModel by viewModels<ChangePasswordVM>()

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentChangePasswordBinding>(inflater, layoutRes(), container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner the binding would not observe the view model's LiveData, so
        // the bound fields would not update.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // It is assigned here because the view model's onBackClicked calls navigateUp on it.
        viewModel.navController = findNavController()
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed.
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            when(it) {
                VIEW_INVALID_OLD_PASSWORD -> {
                    val validatorMessage = getString(R.string.invalid_current_password)
                    val dialog = OkDialogFragment(validatorMessage)
                    dialog.show(requireFragmentManager(), "")
                }
                VIEW_INVALID_NEW_PASSWORD -> {
                    val validatorMessage = getString(R.string.invalid_new_password)
                    val dialog = OkDialogFragment(validatorMessage)
                    dialog.show(requireFragmentManager(), "")
                }
            }
        })
    }

    override fun layoutRes(): Int = R.layout.fragment_change_password

}

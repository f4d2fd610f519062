/*
 * Shows the change-email screen and turns the view model's outcome events into OK dialogs.
 * onCreateView inflates the data-bound layout and attaches the view model and this fragment as
 * lifecycle owner. onViewCreated then gives the view model the NavController and starts observing
 * alertEvent. Validation and the network call stay in ChangeEmailVM. This class only renders their
 * results.
 */
package com.syvivan.app.ui.fragment.changeEmail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentChangeEmailBinding
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.OkDialogFragment

class ChangeEmailFragment : BaseFragment() {


    /**
     * viewModels() scopes the instance to this fragment, so the form state survives configuration
     * changes.
     */
    private val viewModel by viewModels<ChangeEmailVM>()


    override fun baseViewModel(): BaseViewModel = viewModel


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentChangeEmailBinding>(
                inflater,
                layoutRes(),
                container,
                false
        )
        binding
                .apply {
                    viewModel = this@ChangeEmailFragment.viewModel
                    // Without a lifecycle owner, LiveData expressions in the layout would not
                    // refresh as profile or progress change.
                    lifecycleOwner = this@ChangeEmailFragment
                }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here rather than in onCreateView because findNavController needs the fragment
        // attached to its navigation host. It must happen before any click handler in the view
        // model runs.
        viewModel.navController = findNavController()

        // Observing with viewLifecycleOwner removes the observer in onDestroyView, so a recreated
        // view does not register a second one and show duplicate dialogs.
        viewModel.alertEvent.observe(
                viewLifecycleOwner, Observer(::callAlarm)
        )
    }


    /**
     * Each case builds a new OkDialogFragment with an empty tag. SUCCESS sets a custom button
     * label, while the error cases set a description instead.
     */
    private fun callAlarm(state: PasswordAlert) {
        when (state) {
            PasswordAlert.SUCCESS -> OkDialogFragment(
                    title = getString(R.string.email_successfully_changed),
                    buttonText = getString(R.string.continue_label)
            ).show(
                    requireFragmentManager(),
                    ""
            )
            PasswordAlert.ALREADY_TAKEN -> OkDialogFragment(
                    title = getString(R.string.this_email_is_already_taken),
                    description = getString(R.string.account_with_this_email_already_exists)
            ).show(
                    requireFragmentManager(),
                    ""
            )
            PasswordAlert.INCORRECT_EMAIL_FORMAT -> OkDialogFragment(
                    title = getString(R.string.incorrect_email_format),
                    description = getString(R.string.check_your_email_and_try_again)
            ).show(
                    requireFragmentManager(),
                    ""
            )
            PasswordAlert.INCORRECT_PASSWORD -> OkDialogFragment(
                    title = getString(R.string.incorrect_password),
                    description = getString(R.string.check_your_password_and_try_again)
            ).show(
                    requireFragmentManager(),
                    ""
            )
        }
    }


    /**
     * onCreateView uses this as the layout to inflate.
     */
    override fun layoutRes(): Int = R.layout.fragment_change_email
}

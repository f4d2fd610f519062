/*
 * Runs the screen that sends a password recovery link and reacts to the result. The layout is
 * bound to a fragment-scoped RecoveryLinkVM, whose result events become dialogs here. Activity
 * start requests from that view model are passed on to the activity-scoped AuthVM. Order matters:
 * onCreate fetches AuthVM, onCreateView binds and observes, and onViewCreated gives the view model
 * the nav controller its navigation methods need.
 */
package com.syvivan.app.ui.fragment.forgotPassword

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentRecoveryLinkBinding
import com.syvivan.app.ui.activity.login.AuthVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.ConfirmationDialog
import com.syvivan.app.ui.fragment.MessageDialogFragment

class RecoveryLinkFragment : BaseFragment() {

    override fun layoutRes() = R.layout.fragment_recovery_link
    private val viewModel: RecoveryLinkVM by viewModels()
    private lateinit var activityViewModel: AuthVM

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AuthVM comes from the activity, so it is the instance the host activity and other
        // fragments share, not one owned by this fragment.
        activityViewModel = ViewModelProvider(requireActivity()).get(AuthVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentRecoveryLinkBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Every alert the view model posts is turned into a dialog by callAlarm.
        viewModel.sendLinkEvent.observe(viewLifecycleOwner, Observer { event: RecoveryLinkAlert ->
            callAlarm(event)
        })
        return binding.root
    }

    /**
     * Opens a chooser over apps in the email category. If no activity can take the intent, the
     * exception is swallowed and nothing happens.
     */
    fun checkInboxClick() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.choose_email_app)))
        } catch (ignore: ActivityNotFoundException) {}
    }

    private fun logInClick() {
        viewModel.navigateToLogIn()
    }

    /**
     * ERROR shows a plain message dialog. SUCCESS shows a confirmation whose OK button goes to
     * sign-in and whose other button opens the email chooser.
     */
    private fun callAlarm(state: RecoveryLinkAlert) {
        when (state) {
            RecoveryLinkAlert.ERROR -> {
                val header = getString(R.string.account_with_email_does_not_exist)
                (MessageDialogFragment(header)).also { it.show(requireFragmentManager(), "") }
            }
            RecoveryLinkAlert.SUCCESS -> {
                val header = getString(R.string.recovery_link_has_been_sent)
                // The entered address is put into the message, so the user sees where the link
                // went.
                val message = getString(R.string.we_sent_recovery_link_to, viewModel.email.value)
                val okButtonText = getString(R.string.log_in)
                val cancelButtonText = getString(R.string.check_inbox)
                (ConfirmationDialog(
                    header, message, okButtonText, cancelButtonText, true, ::logInClick, ::checkInboxClick
                )).also { it.show(requireFragmentManager(), "") }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any navigation call on the view model, such as navigateToLogIn or
        // onBackClicked.
        viewModel.navController = findNavController()
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        // Forward activity start requests to the auth view model
        viewModel.onStartActivity.observe(
            viewLifecycleOwner, Observer<Class<out Activity>> { c -> activityViewModel.onStartActivity.value = c }
        )
    }
}

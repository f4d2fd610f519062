/*
 * Lets the user set a new password using a restore token passed in the fragment arguments.
 * onCreate stores the token in the screen's view model and subscribes to isPasswordSend.
 * onCreateView binds the layout to that view model and scrolls the password validator into view
 * when the password field gains focus or is touched. onViewCreated hands the NavController to the
 * view model, and the success dialog's button calls navigateToLogIn. onStartActivity values from
 * the view model are forwarded to the activity-scoped AuthVM.
 */
package com.syvivan.app.ui.fragment.restorePassword

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.common.extension.isViewVisible
import com.syvivan.app.databinding.FragmentRestorePasswordBinding
import com.syvivan.app.ui.activity.login.AuthVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.OkDialogFragment
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onFocusChange
import org.jetbrains.anko.sdk27.coroutines.onTouch

class RestorePasswordFragment : BaseFragment() {

    private val viewModel by viewModels<RestorePasswordVM>()
    private lateinit var activityViewModel: AuthVM

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so this is the same AuthVM instance the hosting activity and its
        // other fragments get.
        activityViewModel = ViewModelProvider(requireActivity()).get(AuthVM::class.java)

        // The key matches RestorePasswordFragmentArgs.toBundle. The !! throws if the arguments are
        // absent or hold no string under that key.
        val restoreToken = arguments?.getString("restore_token")!!
        viewModel.restoreToken = restoreToken
        // Any emission from isPasswordSend opens the success dialog.
        viewModel.isPasswordSend.observe(this, {
            callAlarm()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: FragmentRestorePasswordBinding = DataBindingUtil
            .inflate<FragmentRestorePasswordBinding>(inflater, layoutRes(), container, false)
            .apply {
                viewModel = this@RestorePasswordFragment.viewModel
                lifecycleOwner = this@RestorePasswordFragment
            }

        binding.inputNewPassword.apply {
            onFocusChange { _, hasFocus ->
                if (hasFocus) {
                    showPasswordView(binding)
                }
            }
            // returnValue = false leaves the touch unconsumed, so the field still handles it. The
            // scroll is posted to run 100 ms later rather than inside the touch callback.
            onTouch(returnValue = false) { _, _ ->
                Handler(Looper.getMainLooper()).postDelayed({
                    showPasswordView(binding)
                }, 100)
            }
        }
        return binding.root
    }

    override fun layoutRes() = R.layout.fragment_restore_password

    fun showPasswordView(binding: FragmentRestorePasswordBinding) {
        val element = binding.passwordValidator.root
        val scrollView = requireView().findViewById<ScrollView>(R.id.restorePasswordScrollView)
        // Scrolls only when isViewVisible reports the validator as not visible. The target is the
        // current scroll plus the validator height plus 50dp. For example, scrollY 200, height 300
        // and dip(50) = 100 on a 2x screen gives 600.
        if (!isViewVisible(scrollView, element)) {
            binding.restorePasswordScrollView.apply {
                smoothScrollTo(0, scrollY + element.height + requireActivity().dip(50))
            }
        }
    }

    private fun callAlarm() {
        val dialogFragment =
            OkDialogFragment(
                getString(R.string.yeah_we_did_it),
                getString(R.string.your_password_has_been_updated),
                getString(R.string.continue_label)
            ) {
                viewModel.navigateToLogIn()
            }
        // Shown with an empty tag.
        dialogFragment.show(requireFragmentManager(), "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once the view exists, so the view model holds a NavController before the success
        // dialog can trigger navigation.
        viewModel.navController = findNavController()
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        // Observed with the view lifecycle, so forwarding stops when the view is destroyed.
        viewModel.onStartActivity.observe(viewLifecycleOwner, {
            activityViewModel.onStartActivity.value = it
        })
    }
}

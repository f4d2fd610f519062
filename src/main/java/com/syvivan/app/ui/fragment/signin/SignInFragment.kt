/*
 * Runs the sign-in screen by binding its layout to a SignInVM and passing that view model's
 * start-activity events on to the AuthVM shared with the host activity. onCreate gets the
 * activity-scoped AuthVM. onCreateView inflates the data-binding layout with the view model.
 * onViewCreated gives the view model the nav controller that its button handlers navigate with.
 * After each event is passed on, the progress flag is cleared half a second later.
 */
package com.syvivan.app.ui.fragment.signin

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentSignInBinding
import com.syvivan.app.ui.activity.login.AuthVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel

class SignInFragment : BaseFragment() {

    override fun baseViewModel(): BaseViewModel = viewModel

    private val viewModel: SignInVM by viewModels()
    /**
     * Assigned in onCreate, so it must not be read before onCreate has run.
     */
    private lateinit var activityViewModel: AuthVM

    override fun layoutRes() = R.layout.fragment_sign_in

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        activityViewModel = ViewModelProvider(requireActivity()).get(AuthVM::class.java)
    }

    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SignInVM's onCantLoginButtonClick navigates through this controller, so it must be set
        // before that handler runs.
        viewModel.navController = findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<FragmentSignInBinding>(inflater, layoutRes(), container, false)
                .apply {
                    viewModel = this@SignInFragment.viewModel
                    // Without a lifecycle owner, LiveData bound in the layout would not push
                    // updates to the views.
                    lifecycleOwner = this@SignInFragment
                }
        return binding.root
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.onStartActivity.observe(viewLifecycleOwner, Observer {
            activityViewModel.onStartActivity.value = it
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs 500 ms later on the main looper, so the progress indicator stays on briefly
                // after the event is passed to the activity.
                viewModel.isProgressInProcess.value = false
            }, 500L)
        })
        viewModel.onStartActivityWithoutFinish.observe(viewLifecycleOwner, Observer {
            activityViewModel.onStartActivityWithoutFinish.value = it
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.isProgressInProcess.value = false
            }, 500L)

        })
    }
}

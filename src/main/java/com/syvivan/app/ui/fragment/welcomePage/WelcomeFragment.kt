/*
 * Shows the welcome screen by inflating its data-bound layout and binding it to a fragment-scoped
 * WelcomeVM. The fragment hands that view model its NavController, so the view model can navigate
 * when a button is clicked. The order matters: onCreate fetches the activity-scoped AuthVM,
 * onCreateView builds the binding, and the controller is assigned only in onViewCreated.
 */
package com.syvivan.app.ui.fragment.welcomePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentWelcomeBindingImpl
import com.syvivan.app.ui.activity.login.AuthVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel

class WelcomeFragment : BaseFragment() {
    private lateinit var activityViewModel: AuthVM
    private val viewModel by viewModels<WelcomeVM>()
    override fun baseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the hosting activity returns the same AuthVM instance to every fragment of
        // that activity that asks this way.
        activityViewModel = ViewModelProvider(requireActivity())[AuthVM::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // WelcomeVM navigates through this controller, so it must be set before any bound click
        // reaches the view model.
        viewModel.navController = findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentWelcomeBindingImpl>(
            inflater, layoutRes(), container, false
        )

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this@WelcomeFragment
        return binding.root
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_welcome
    }
}

/*
 * Builds the session info screen. It creates a fragment-scoped SessionInfoVM and fetches the
 * activity-scoped MainVM in onCreate. It inflates a data-binding layout bound to that fragment
 * view model, then gives the view model the navigation controller once the view exists.
 */
package com.syvivan.app.ui.fragment.sessions.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentSessionInfoBinding
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel

class SessionInfoFragment : BaseFragment() {

    private val viewModel: SessionInfoVM by viewModels()
    private lateinit var activityViewModel: MainVM

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is keyed to the host activity, so every fragment of that activity receives
        // the same MainVM instance. requireActivity succeeds here because onCreate runs after the
        // fragment is attached.
        activityViewModel = ViewModelProvider(requireActivity()).get(MainVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentSessionInfoBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        binding.model = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is assigned after the view is created so that navigation calls such as
        // navigateUp have a controller to act on.
        viewModel.navController = findNavController()
    }

    override fun layoutRes(): Int = R.layout.fragment_session_info


}

/*
 * Shows four notification switches and saves them through PushNotificationsVM when the user leaves
 * the screen. Each toggle is copied into the view model's LiveData. On back press, or when the
 * view model fires notificationsEvent, the fragment checks whether system notifications are
 * enabled. If they are, the view model saves and navigates up itself; if not, a dialog points to
 * the system settings and the screen stays open.
 */
package com.syvivan.app.ui.fragment.pushNotificationsSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.common.extension.areNotificationsEnabled
import com.syvivan.app.common.extension.openNotificationSettings
import com.syvivan.app.databinding.FragmentPushNotificationsBinding
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.OkDialogFragment

class PushNotificationsFragment : BaseFragment() {

    // <editor-fold desc="Variables">

    private val viewModel: PushNotificationsVM by viewModels()
    private lateinit var activityViewModel: MainVM

    // Binders
    private lateinit var binding: FragmentPushNotificationsBinding

    // </editor-fold>

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the activity's provider, so this is the MainVM instance the host activity
        // also uses.
        activityViewModel = ViewModelProvider(requireActivity()).get(MainVM::class.java)
    }

    // <editor-fold desc="Setup layout">

    override fun layoutRes(): Int {
        return R.layout.fragment_push_notifications
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate binding.
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)

        // Setup binding.
        binding.viewModel = viewModel
        // The fragment, not its view, is the owner that LiveData in the layout observes.
        binding.lifecycleOwner = this

        // Keeps the view model's values equal to what the user sees, which hasUnsavedChanges
        // relies on.
        subscribeToSwitches()

        setUpOnBackPressedDispatcher()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model navigates by itself after saving, so it needs the controller once the
        // view exists.
        viewModel.navController = findNavController()
    }

    // </editor-fold>

    //<editor-fold desc="Data handling">

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()

        viewModel.onStartActivity.observe(viewLifecycleOwner, Observer {
            // The launch request is handed to the activity's MainVM.
            activityViewModel.onStartActivity.value = it
        })

        viewModel.notificationsEvent.observe(viewLifecycleOwner, Observer {
            checkNotifications()
        })
    }

    //</editor-fold>

    private fun subscribeToSwitches() {
        binding.newArticlesSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.newArticleSwitch.value = isChecked
        }
        binding.communityUpdatesSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.communityUpdatesSwitch.value = isChecked
        }
        binding.sessionRemindersSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.sessionRemindersSwitch.value = isChecked
        }
        binding.weeklyUpdateSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.weeklyUpdateSwitch.value = isChecked
        }
    }

    /**
     * With system notifications disabled, nothing is saved and there is no navigation. With them
     * enabled, updatePreferences navigates up after success or failure.
     */
    fun checkNotifications() {
        if (!areNotificationsEnabled()) {
            notificationsDisabledAlert()
        } else {
            viewModel.updatePreferences()
        }
    }

    private fun notificationsDisabledAlert() {
        val title = getString(R.string.notifications_are_disabled)
        val body = getString(R.string.to_receive_notifications_enable_them)
        val confirmBtnText = getString(R.string.open_settings)

        // The unsaved switch values stay in the view model, so a later back press runs the same
        // check again.
        OkDialogFragment(title, body, confirmBtnText) {
            openNotificationSettings()
        }.show(requireFragmentManager(), "")
    }

    private fun setUpOnBackPressedDispatcher() {
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Unchanged settings leave at once; changed ones take the save path, which
                // navigates up when it finishes.
                if(viewModel.hasUnsavedChanges()) {
                    checkNotifications()
                } else {
                    viewModel.navigateUp()
                }
            }
        }

        // Bound to viewLifecycleOwner, the callback is dropped with the view. Created enabled, it
        // takes every back press until then.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

}

/*
 * Shows a full-screen dialog that asks the user to turn on notifications, with its layout
 * data-bound to AllowNotificationsVM. The view model reports outcomes through observable events,
 * and this fragment turns each one into a UI action. These actions are closing the dialog, opening
 * the system notification settings, starting an intent, or showing another dialog. Subscriptions
 * are made in onViewCreated so they follow the view's lifecycle rather than the fragment's.
 */
package com.syvivan.app.ui.fragment.allowNotifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.syvivan.app.R
import com.syvivan.app.common.extension.areNotificationsEnabled
import com.syvivan.app.common.extension.openNotificationSettings
import com.syvivan.app.databinding.FragmentAllowNotificationsBinding
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.fragment.OkDialogFragment

class AllowNotificationsFragment : DialogFragment() {

    private val viewModel: AllowNotificationsVM by viewModels()
    private lateinit var activityViewModel: MainVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this is the same MainVM instance the host activity gets.
        activityViewModel = ViewModelProvider(requireActivity()).get(MainVM::class.java)
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navController = findNavController()
        subscribeToViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog's window over the whole screen; at onStart the dialog and its
        // window exist.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentAllowNotificationsBinding>(
            inflater,
            R.layout.fragment_allow_notifications,
            container,
            false
        )
        binding.viewModel = viewModel
        // Lets LiveData used in the layout bindings push updates to the views while this fragment
        // is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    fun subscribeToViewModel() {
        viewModel.onAllowNotificationsClicked.observe(viewLifecycleOwner, Observer {
                // By now the view model has already saved every notification preference as
                // enabled. If the system still blocks notifications, the dialog stays open and the
                // settings screen opens; it closes only once they are allowed.
                if(!this.areNotificationsEnabled()) this.openNotificationSettings()
                else dismiss()
        })
        viewModel.onNotNowClicked.observe(viewLifecycleOwner, Observer {
            dismiss()
        })
        viewModel.onStartIntent.observe(viewLifecycleOwner, Observer { startActivity(it) })
        viewModel.onAlertDialogNeeded.observe(viewLifecycleOwner, Observer {
            // A missing title falls back to an empty string.
            OkDialogFragment(it.title ?: "", it.message).show(parentFragmentManager, "")
        })
        viewModel.onShowDialogFragment.observe(viewLifecycleOwner, Observer {
            // A null value here throws.
            showDialogFragment(it!!)
        })
    }
    private fun showDialogFragment(dialogFragment: DialogFragment) {
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        // Putting the transaction on the back stack lets the back button remove the shown dialog.
        ft.addToBackStack(null)
        dialogFragment.show(ft, "")
    }

}

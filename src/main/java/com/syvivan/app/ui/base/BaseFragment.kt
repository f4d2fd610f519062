/*
 * Gives screen fragments a shared way to react to their view model. Once the view exists, it
 * observes the view model's event streams and turns them into alert dialogs, dialog fragments,
 * activity launches and toasts. Subclasses supply the view model and layout resource. They may
 * override the subscription method to add observers, calling super to keep these ones.
 */
package com.syvivan.app.ui.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.syvivan.app.R
import com.syvivan.app.ui.fragment.MessageDialogFragment
import com.syvivan.app.ui.fragment.OkDialogFragment

abstract class BaseFragment : Fragment() {

    abstract fun baseViewModel(): BaseViewModel
    @LayoutRes
    abstract fun layoutRes(): Int

    protected open fun subscribeToViewModelObservables() {
        baseViewModel().run {
            // Observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed and a recreated view does not get duplicate callbacks.
            onAlertDialogNeeded.observe(viewLifecycleOwner) { alert ->
                showAlertDialogFragment(alert.title, alert.message)
            }
            onShowDialogFragment.observe(viewLifecycleOwner){
                showDialogFragment(it)
            }
            onStartActivity.observe(viewLifecycleOwner){
                baseActivity.startActivityAndFinishSelf(it)
            }
            onStartIntent.observe(viewLifecycleOwner ) {
                startActivity(it)
            }
            onToastNeeded.observe(viewLifecycleOwner) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }
    }

    protected fun showAlertDialogFragment(
        title: String? = null, message: String? = null
    ) {
        // A non-null title picks the titled OK dialog; otherwise a message-only dialog is shown,
        // and a null message becomes an empty string in both cases.
        if (title != null) {
            OkDialogFragment(title, message ?: "", getString(R.string.ok)).apply {
                show(this@BaseFragment.requireActivity().supportFragmentManager, "")
            }
        } else {
            MessageDialogFragment(message ?: "", getString(R.string.ok)).apply {
                show(this@BaseFragment.requireActivity().supportFragmentManager, "")
            }
        }

    }

    private fun showDialogFragment(dialogFragment: DialogFragment){
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        // Putting the transaction on the back stack lets Back pop it, which dismisses the dialog.
        ft.addToBackStack(null)
        dialogFragment.show(ft, "")
    }

    /**
     * The host activity must be a BaseActivity, or this cast throws.
     */
    val baseActivity: BaseActivity
        get() = activity as BaseActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToViewModelObservables()
    }
}

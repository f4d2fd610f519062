/*
 * Screen for reporting a comment, built on an inflated data-binding layout that is bound to
 * ReportCommentVM. onViewCreated hands the view model this fragment's navigation controller. When
 * the view model emits onReportSent, the fragment shows a thank-you dialog, and confirming that
 * dialog asks the view model to navigate up.
 */
package com.syvivan.app.ui.fragment.community.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentReportCommentBinding
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.OkDialogFragment

class ReportCommentFragment : BaseFragment() {

    private val viewModel: ReportCommentVM by viewModels()
    var mBinding: FragmentReportCommentBinding? = null

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findNavController only works once the fragment is attached to a navigation host, so the
        // controller is passed here rather than when the view model is created.
        viewModel.navController = findNavController()
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.onReportSent.observe(viewLifecycleOwner) {
            val title = getString(R.string.thank_you)
            val message = getString(R.string.we_will_check_your_reported_comment_as_soon_as_possible)
            // The OK callback is the only path to navigateUp here, so the screen stays until the
            // user dismisses the dialog.
            OkDialogFragment(title, message) {
                viewModel.navigateUp()
            }.show(requireFragmentManager(), "")
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_report_comment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        mBinding?.viewModel = viewModel
        // Setting a lifecycle owner lets LiveData used in layout expressions refresh the views as
        // values change.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        mBinding?.executePendingBindings()
        return mBinding?.root
    }

}

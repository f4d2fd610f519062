/*
 * Shows the reports of one community session for moderation and turns row swipes into calls on
 * ModerationVM. onCreateView binds the layout to the view model. onViewCreated hands the
 * NavController to the view model and wires up the list and pull-to-refresh.
 * subscribeToViewModelObservables pushes each reports emission into the adapter and stops the
 * refresh spinner when loading ends. Deleting asks for confirmation first, while restoring goes
 * straight to the view model.
 */
package com.syvivan.app.ui.fragment.community.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentModerationBinding
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.ConfirmationDialog

import kotlinx.android.synthetic.main.fragment_moderation.view.*

class ModerationFragment : BaseFragment(), OnSwipeItemListener {
    private val viewModel by viewModels<ModerationVM>()
    var mBinding: FragmentModerationBinding? = null
    private var mModerationAdapter: ModerationAdapter? = null

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_moderation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        mBinding?.viewModel = viewModel
        mBinding?.lifecycleOwner = viewLifecycleOwner
        mBinding?.executePendingBindings()
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's onBackClicked navigates with this controller, so it depends on the view
        // having been created.
        viewModel.navController = findNavController()
        // The view exists once onViewCreated runs, which is what the non-null assertion relies on.
        this.view!!.rv_reports.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            initialPrefetchItemCount = 20
        }
        mModerationAdapter = ModerationAdapter(this)
        this.view!!.rv_reports.adapter = mModerationAdapter
        // A pull reloads using the session id held in the view model's saved state.
        this.view!!.swipeRefreshLayout.setOnRefreshListener(viewModel::loadData)
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        // Each emission replaces the adapter's whole list, following the rules in setItems.
        viewModel.getReports().observe(viewLifecycleOwner, { reports ->
            mModerationAdapter?.setItems(reports)
        })
        // Only a false value clears the refresh indicator, so it stops after every fetch, whether
        // it succeeds or fails.
        viewModel.isProgressInProcess.observe(viewLifecycleOwner, {
            if (!it) {
                view!!.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    override fun onDelete(commentId: Int) {
        val message = getString(R.string.moderation_confirmation_are_you_sure_you_want_to_delete_comment)
        // deletePost runs only when the user confirms. Dismissing the dialog sends nothing.
        ConfirmationDialog(
            title = message,
            onYesClick = {
                viewModel.deletePost(commentId)
            }
        ).show(requireFragmentManager(), "")
    }

    // The id here is a report id, not a comment id, and no confirmation is asked.
    override fun onRestore(reportId: Int) {
        viewModel.restorePost(reportId)
    }
}

/*
 * Shows one session's trainings in a list sorted by number and reacts to the view model's dialog
 * and review events. The session id arrives in the arguments bundle and is handed to SessionDayVM
 * in onCreate. The view model's observable session then feeds setTrainingsToAdapter, which also
 * caches it in the session field that pull-to-refresh reads. Event observers open a
 * congratulations dialog that navigates with the chosen status, open a confirmation dialog that
 * clears the session status, or ask the activity-scoped MainVM for an app review.
 */
package com.syvivan.app.ui.fragment.sessions.sessionDay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvivan.app.R
import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.databinding.FragmentSessionDayBinding
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.congratulations.dialog.CongratulationsDialogFragment
import com.syvivan.app.ui.fragment.ConfirmationDialog
import com.syvivan.app.ui.fragment.sessions.SessionsFragmentDirections

class SessionDayFragment : BaseFragment() {

    private val viewModel:SessionDayVM by viewModels()
    private lateinit var mTrainingAdapter:TrainingsListAdapter
    lateinit var session :Session
    private lateinit var activityViewModel:MainVM

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_session_day

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so needAppReview is raised on the same MainVM instance the
        // hosting activity holds.
        activityViewModel = ViewModelProvider(requireActivity()).get(MainVM::class.java)
        // Reads the key written by newInstance; if the bundle lacks it, getInt yields 0, which is
        // still passed on.
        arguments?.let { viewModel.setSession(it.getInt("session_id")) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentSessionDayBinding = DataBindingUtil.inflate(
            inflater,
            layoutRes(),
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        viewModel.apply {
            // Copies a session the view model already holds, so onViewCreated can fill the list
            // without waiting for a change callback.
            session.get()?.let { this@SessionDayFragment.session= it }
            // Observing with viewLifecycleOwner requires the view to exist, so this method must
            // run only once the view is created.
            needToShowCongratulationsFragment.observe(viewLifecycleOwner, {
                // The dialog's callback uses viewModel.navController, which onViewCreated assigns
                // from findNavController.
                CongratulationsDialogFragment(it) { status: Int ->
                    viewModel.navController.navigate(
                        SessionsFragmentDirections.actionSessionsToCommunityFragment(status)
                    )
                }
                    .show(requireFragmentManager(), "")
            })
            needToShowClearStatusFragment.observe(viewLifecycleOwner, {

                ConfirmationDialog(
                    title =  getString(R.string.clear_session_status),
                    onYesClick = {
                        viewModel.clearSessionStatus()
                    }
                )
                    .show(requireFragmentManager(), "")
            })
            needToShowRateFragment.observe(viewLifecycleOwner, {
                activityViewModel.needAppReview.call()
            })
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navController = findNavController()
        mTrainingAdapter = TrainingsListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvTrainingsList).apply {
            layoutManager = LinearLayoutManager(this@SessionDayFragment.context)
            adapter = mTrainingAdapter

        }
        if (::session.isInitialized) {
            setTrainingsToAdapter(session)
        }
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.rvTrainingsList),false)
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // With a known session, a reload is requested and the spinner stays on until
        // isProgressInProcess turns false. Without one, nothing is reloaded, so the spinner is
        // stopped here. The unread-message count is requested in both cases.
        swipeRefreshLayout.setOnRefreshListener {
            if (::session.isInitialized) {
                viewModel.updateSession(session.id)
            } else {
                swipeRefreshLayout.isRefreshing = false
            }
            viewModel.getMessagesNewCount()
        }
        // Each later change to the session replaces the adapter's list and updates the cached
        // field.
        viewModel.session.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.session.get()?.let { setTrainingsToAdapter(it) }
            }
        })

        viewModel.isProgressInProcess.observe(viewLifecycleOwner, {
            if (!it){
              requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =false
            }
        })
    }

    fun setTrainingsToAdapter(session:Session) {
        this.session = session
        // A null trainings collection leaves the adapter unchanged. Otherwise trainings are
        // ordered by number, so numbers 3, 1, 2 are shown as 1, 2, 3.
        session.trainings?.toList()?.let { mTrainingAdapter.setTrainings(it.sortedBy {
            it.number
        } ) }
    }


    companion object {
        /**
         * Writes the id under the key that onCreate reads back.
         */
        fun newInstance(sessionId: Int) = SessionDayFragment().apply {
            arguments = Bundle().apply {
                putInt("session_id", sessionId)
            }
        }
    }


}

/*
 * Displays the user's schedule as a vertical list and routes row clicks to its view model. The
 * layout binding gets the view model and this fragment as lifecycle owner. onViewCreated hands the
 * navigation controller to the view model and prepares the list. Each list that sessions emits is
 * loaded into a new adapter that uses the view model as its click listener.
 */
package com.syvivan.app.ui.fragment.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvivan.app.R
import com.syvivan.app.databinding.FragmentScheduleBinding
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import kotlinx.android.synthetic.main.fragment_schedule.view.*

class ScheduleFragment : BaseFragment() {

    private val viewModel : ScheduleVM by viewModels()
    private var activityViewModel: MainVM? = null

    override fun baseViewModel(): BaseViewModel = viewModel

    private lateinit var mScheduleAdapter: ScheduleAdapter

    override fun layoutRes(): Int = R.layout.fragment_schedule

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentScheduleBinding>(
            inflater,
            layoutRes(),
            container,
            false
        )
        binding.viewModel = viewModel
        // Lets LiveData used in the layout update the views while this fragment is active.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's back and row-click handlers navigate with this controller.
        viewModel.navController = findNavController()

        requireView().rvScheduleList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ScheduleMarginDecorator())
        }
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()

        viewModel.sessions.observe(viewLifecycleOwner, Observer {
            // Each emitted list builds and attaches a fresh adapter, replacing the previous one.
            mScheduleAdapter = ScheduleAdapter(viewModel)
            requireView().rvScheduleList.adapter = mScheduleAdapter
            mScheduleAdapter.setSchedule(it)
        })
    }
}

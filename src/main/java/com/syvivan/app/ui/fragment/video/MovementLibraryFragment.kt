package com.syvivan.app.ui.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.syvivan.app.R
import com.syvivan.app.common.extension.hideKeyboard
import com.syvivan.app.common.recyclerView.EndlessRecyclerViewScrollListener
import com.syvivan.app.databinding.FragmentMovementLibraryBinding
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

class MovementLibraryFragment : BaseFragment() {
    // Lazily obtains the ViewModel instance for this fragment using the `by viewModels()` delegate.
    private val viewModel by viewModels<MovementLibraryVM>()
    private lateinit var activityViewModel: MainVM
    var mAdapter: MovementAdapter? = null

    // This method returns the ViewModel associated with this fragment.
    override fun baseViewModel(): BaseViewModel = viewModel

    // This method is called when the fragment is created.
    // It is used to initialize the MainVM instance, scoped to the activity.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityViewModel = ViewModelProvider(requireActivity()).get(MainVM::class.java)

    }

    // This method is called when the fragment's user interface is being instantiated or re-created.
    // It inflates the layout of the fragment and sets the ViewModel, lifecycle owner and executes any pending bindings.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil
        .inflate<FragmentMovementLibraryBinding>(inflater, layoutRes(), container, false).run {
            viewModel = this@MovementLibraryFragment.viewModel
            lifecycleOwner = this@MovementLibraryFragment
            // Bindings are applied now, so the view has its values before it is returned.
            executePendingBindings()
            root
        }

    // This method is called when a fragment's view has been created.
    // It initializes the RecyclerView, the scroll listener, and sets the layout manager and adapter for the RecyclerView.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pass the navigation controller for this fragment to the ViewModel.
        viewModel.navController = findNavController()
        // Create a new GridLayoutManager with 2 columns and vertical orientation.
        val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // Set up a span size lookup to determine the number of columns each item occupies.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The footer row spans both grid columns so it sits alone across the full width; every
            // other item takes one of the two columns. The lookup only runs once the adapter below
            // is attached, so mAdapter is set by then.
            override fun getSpanSize(position: Int) = if (mAdapter!!.getItemViewType(position) == EndlessAdapter.TYPE_FOOTER) 2 else 1
        }
        // Create the adapter for the RecyclerView, passing in a lambda expression for handling item clicks.
        mAdapter = MovementAdapter {
            // The tapped movement's video URL is passed to the player under the "video_url" extra.
            AnkoInternals.internalStartActivity(requireActivity(), VideoPlayer::class.java, arrayOf("video_url" to it.videoUrl))
        }

        // Create a new EndlessRecyclerViewScrollListener and set it as the scroll listener for the RecyclerView.
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The page number comes from the scroll listener and is handed on unchanged.
                viewModel.fetchNextPage(page)
            }
        }
        // The listener must get the same GridLayoutManager that is attached below, since it reads
        // scroll position from that instance to decide when to load the next page.
        requireView().findViewById<RecyclerView>(R.id.rvMovementLibrary).addOnScrollListener(scrollListener)
        requireView().findViewById<RecyclerView>(R.id.rvMovementLibrary).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvMovementLibrary).adapter = mAdapter
        // Find the EditText view with the id "etSearchInput" within the requireView() of the current fragment.
        val searchInput = requireView().findViewById<EditText>(R.id.etSearchInput)
        // Set an onFocusChangeListener on the search input view.
        searchInput?.onFocusChange { _, hasFocus ->
            // Update the isEditMode property of the ViewModel with the new hasFocus value.
            viewModel.isEditMode.set(hasFocus)
        }

        // Reload the movements when the user pulls to refresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { viewModel.fetchMovements(null) }

    }

    // This method is called on the fragment to subscribe to LiveData objects emitted by the fragment's ViewModel.
    // It handles various states and events related to the user's actions, such as clearing search input, starting activity,
    // displaying a progress bar, and showing or hiding a "nothing found" label.
    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        // toMutableList always makes a new list, so the adapter does not hold the LiveData's own
        // list.
        viewModel.movements.observe(viewLifecycleOwner) { mAdapter?.setItems(it.toMutableList()) }
        viewModel.clearSearch.observe(viewLifecycleOwner) {
            // Clearing focus fires the focus listener with hasFocus false, which also turns edit
            // mode off.
            requireView().findViewById<EditText>(R.id.etSearchInput)?.clearFocus()
            context?.let { hideKeyboard(it) }
        }
        viewModel.onStartActivity.observe(viewLifecycleOwner) {
            activityViewModel.onStartActivity.setValue(it)
        }

        viewModel.isProgressInProcess.observe(viewLifecycleOwner) {
            // The swipe spinner is only ever switched off here, never on, so loads started by
            // scrolling show just the footer progress bar.
            if(!it) requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            // The adapter shows its footer progress row while a load is running and hides it when
            // the load ends.
            mAdapter?.showProgressBar(it)
        }

        viewModel.nothingFoundLabel.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so the hidden label takes up no layout space.
            requireView().findViewById<TextView>(R.id.nothing_found_label).visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    // Returns the layout resource ID for the fragment.
    override fun layoutRes(): Int = R.layout.fragment_movement_library

}

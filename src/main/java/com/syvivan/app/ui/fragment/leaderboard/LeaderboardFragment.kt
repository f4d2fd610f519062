/*
 * Shows the leaderboard screen: it inflates a data-bound layout, sets up a paged RecyclerView
 * whose adapter asks the view model for more rows, and observes view-model LiveData to fill in the
 * user's place, session count, medal badges and sessions left until the next medal.
 * Swipe-to-refresh calls refreshData, and the spinner stops once progress reports false. Adapter
 * updates are posted to the main looper with short delays, so leaderboardAdapter must exist, set
 * in onCreateView, before any observer's posted block runs. Medal views come from view-backed
 * getters and are gathered into index-matched lists in onViewCreated.
 */
package com.syvivan.app.ui.fragment.leaderboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvivan.app.R
import com.syvivan.app.common.extension.getNumberWithSuffix
import com.syvivan.app.data.user.status.Medal
import com.syvivan.app.data.user.status.UserTrainingStatus
import com.syvivan.app.databinding.FragmentLeaderboardBinding
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.leaderboard.adapter.ItemDecorator
import com.syvivan.app.ui.fragment.leaderboard.adapter.LeaderboardAdapter

class LeaderboardFragment : BaseFragment() {

    internal val viewModel: LeaderboardVM by viewModels()
    private lateinit var activityViewModel: MainVM

    val firstMedal: ImageView? get() = view?.findViewById(R.id.first_medal_leaderboard)
    val secondMedal: ImageView? get() = view?.findViewById(R.id.second_medal_leaderboard)
    val thirdMedal: ImageView? get() = view?.findViewById(R.id.third_medal_leaderboard)

    val firstMedalPadding: View? get() = view?.findViewById(R.id.first_medal_padding)
    val secondMedalPadding: View? get() = view?.findViewById(R.id.second_medal_padding)
    val thirdMedalPadding: View? get() = view?.findViewById(R.id.third_medal_padding)
	
	var userStatus = UserTrainingStatus()

    /**
     * listMedals and listMedalPaddings are parallel: slot i holds the i-th badge image and the
     * spacer shown with it, so both must keep the same order.
     */
    lateinit var listMedals: List<ImageView?>
    lateinit var listMedalPaddings: List<View?>
	
    private lateinit var leaderboardAdapter: LeaderboardAdapter

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun layoutRes(): Int = R.layout.fragment_leaderboard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MainVM is scoped to the host activity, so this fragment and the activity share one
        // instance; it is fetched in onCreate so it exists before any observer forwards events to
        // it.
        activityViewModel = ViewModelProvider(requireActivity()).get(MainVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate(
            inflater, layoutRes(), container, false
        ) as FragmentLeaderboardBinding
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions bound in the layout would not refresh
        // the views.
        binding.lifecycleOwner = this

        val leaderboardRv = binding.leaderboardRecyclerview
        leaderboardRv.addItemDecoration(
            ItemDecorator(
                requireContext(), LinearLayoutManager.VERTICAL,
                R.drawable.margin_divider
            )
        )
        leaderboardAdapter = LeaderboardAdapter(object : LeaderboardAdapter.OnLoadMoreListener {
            override fun loadMore() {
                viewModel.loadMore()
            }
        })
        val layoutManager = LinearLayoutManager(leaderboardRv.context)
        leaderboardRv.layoutManager = layoutManager
        leaderboardRv.adapter = leaderboardAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The getters read view, which is non-null only from here on, so these lists must not
        // be built earlier.
        listMedals = listOf(firstMedal, secondMedal, thirdMedal)
        listMedalPaddings = listOf(firstMedalPadding, secondMedalPadding, thirdMedalPadding)
        // The view model gets this fragment's NavController so it can navigate; it is reassigned
        // each time a new view is created.
        viewModel.navController = findNavController()

        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)

        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshData()
        }
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        // Start-activity events from this screen are relayed to the activity's view model, which
        // owns launching them.
        viewModel.onStartActivity.observe(viewLifecycleOwner) { activityViewModel.onStartActivity.value = it }
        viewModel.user.observe(viewLifecycleOwner) {
            it?.let {
				view?.findViewById<TextView?>(R.id.leaderboard_personal_place)?.apply {
					text = requireContext().getString(R.string.personal_place, getNumberWithSuffix(it.leaderboardPosition))
				}
				view?.findViewById<TextView?>(R.id.leaderboard_completed_sessions)?.apply {
					text = requireContext().getString(R.string.completed_sessions, it.completedSessionsCount)
				}
				// The medal list comes from userStatus for the current session count; a null
				// result leaves the badges untouched.
				drawMedalsStatus(userStatus.getMedalCount(it.completedSessionsCount))
				view?.findViewById<TextView?>(R.id.leaderboard_next_status)?.apply {
					text = requireContext().getString(R.string.upgrade_status_count, getBalance(it.completedSessionsCount))
				}
            }
        }
        viewModel.getUsers().observe(viewLifecycleOwner) {
            // The list is applied 250 ms later on the main thread, and currentUserIndex and
            // totalUsers are read from LeaderboardVM's shared state at that later moment, not when
            // the list arrived.
            Handler(Looper.getMainLooper()).postDelayed({
                leaderboardAdapter.setItems(
                    it.toMutableList(),
                    LeaderboardVM.currentUserIndex,
                    LeaderboardVM.totalUsers,
                    viewModel.user.value
                )
            }, 250)
        }
        // The observer is bound to viewLifecycleOwner, so it runs only while the view exists,
        // which is what requireView relies on here.
        viewModel.isProgressInProcess.observe(viewLifecycleOwner) { isOnProgress ->
            if (!isOnProgress) {
                val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                swipeRefreshLayout.isRefreshing = false
            }
            // The 150 ms delay is shorter than the 250 ms list delay, so a progress change and a
            // list posted together reach the adapter in that order.
            Handler(Looper.getMainLooper()).postDelayed({
                leaderboardAdapter.showProgressBar(isOnProgress)
            }, 150)
        }
    }

    private fun drawMedalsStatus(listOfMedals: List<Medal>?) {
        listOfMedals?.let {
			// The medal list may hold at most three entries, because each index is also used on
			// the three-slot listMedals and listMedalPaddings.
			for (i in it.indices) {
				val medal = listMedals[i]
				listMedalPaddings[i]?.visibility = View.VISIBLE
				medal?.apply {
					// A Medal value not covered by the when sets resource 0, which leaves the
					// image empty.
					setImageResource(
						when (it[i]) {
							Medal.BLACK -> R.drawable.ic_blackbadge
							Medal.GOLD -> R.drawable.ic_goldbadge
							Medal.SILVER -> R.drawable.ic_silverbadge
							Medal.BRONZE -> R.drawable.ic_bronzebadge
							else -> 0
						}
					)
					visibility = View.VISIBLE
				}
			}
		}
    }

    // Sessions still needed to reach the next medal within the current cycle
    private fun getBalance(sessionCount: Int): Int {
        // The remainder is the position inside one cycle of BLACK.cost sessions; the result is the
        // next threshold above it minus that position. For example, a remainder equal to
        // BRONZE.cost gives SILVER.cost minus BRONZE.cost, and a negative count gives a negative
        // remainder, which falls into the first branch.
        val balance = sessionCount % Medal.BLACK.cost
        return when (balance) {
			in Int.MIN_VALUE until Medal.BRONZE.cost -> Medal.BRONZE.cost
			in Medal.BRONZE.cost..Medal.SILVER.cost - 1 -> Medal.SILVER.cost
			in Medal.SILVER.cost..Medal.GOLD.cost - 1 -> Medal.GOLD.cost
			in Medal.GOLD.cost..Medal.BLACK.cost - 1 -> Medal.BLACK.cost
			else -> Medal.BLACK.cost
		} - balance
    }
}

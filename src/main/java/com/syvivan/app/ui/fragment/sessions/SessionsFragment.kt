/*
 * Shows sessions as a swipeable day pager with a strip of custom session tabs, a program-picker
 * dialog and a community button. Sessions observed from SessionsVM are detached and passed to
 * SessionsDayAdapter, and a TabLayoutMediator builds one SessionTabView per adapter item. The tab
 * that opens is chosen in this order: a session id passed as the "session_id" argument, then the
 * remembered selectedId, then the day at DAFAULT_POSITION. selectedId and argumentForNavigation
 * live in the companion object, so every instance shares them and they outlive the fragment. The
 * tab listeners write selectedId, and the community button is refreshed from it.
 */
package com.syvivan.app.ui.fragment.sessions

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.syvivan.app.R
import com.syvivan.app.common.extension.show
import com.syvivan.app.data.db.detach
import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.databinding.FragmentSessionsBinding
import com.syvivan.app.ui.activity.main.MainVM
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.view.SessionTabView

class SessionsFragment : BaseFragment() {

    private val viewModel: SessionsVM by viewModels()
    private lateinit var binding: FragmentSessionsBinding
    private lateinit var activityViewModel: MainVM

    override fun baseViewModel(): BaseViewModel = viewModel
    override fun layoutRes(): Int = R.layout.fragment_sessions

    private var mViewPagerAdapter: SessionsDayAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is read once and then the arguments are cleared, so a recreated fragment
        // does not jump to the same session again. A value that is not an Int becomes null.
        argumentForNavigation = arguments?.get("session_id") as? Int
        arguments?.clear()

        // The ViewModel is scoped to the activity, so the hosting activity and its other fragments
        // share this instance.
        activityViewModel = ViewModelProvider(requireActivity()).get(MainVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        binding.apply {
            viewModel = this@SessionsFragment.viewModel
            // Tying bindings to the view lifecycle stops LiveData updates once the view is
            // destroyed, even if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findNavController needs the view to be attached, so the controller is handed to the
        // ViewModel here and not in onCreate.
        viewModel.navController = findNavController()
    }

    override fun onResume() {
        super.onResume()
        // selectedId is shared at companion level and may have changed while this screen was
        // paused, so the button is recomputed.
        showCommunityButton()
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()

        mViewPagerAdapter = SessionsDayAdapter(this)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewpager)
        // The adapter must be on the pager before createTabIcons runs, because
        // TabLayoutMediator.attach throws if the pager has no adapter.
        viewPager.adapter = mViewPagerAdapter

        createTabIcons()

        viewModel.sessions.observe(viewLifecycleOwner) { lSessions ->
            val sessions = lSessions.map { it.detach() }
            createViewPager(sessions)

            configureTabSelectedListener()

            // Example: if argumentForNavigation is 12 and a session with id 12 is in the list, its
            // index is selected. The argument is then cleared, so later emissions fall back to
            // selectedId.
            val sessionWithArgument = sessions.firstOrNull { it.id == argumentForNavigation }
            if (sessionWithArgument == null) {
                val selectedSession = sessions.firstOrNull { it.id == selectedId }
                if (selectedSession != null) {
                    val index = sessions.indexOf(selectedSession)
                    selectTab(index)
                } else if (sessions.isNotEmpty()) {
                    // Nothing selected yet: fall back to the default day tab
                    if (sessions.size > DAFAULT_POSITION) {
                        // With 10 sessions, index 7 is stored as selectedId and selected. With 7
                        // or fewer, no tab is chosen here.
                        selectedId = sessions[DAFAULT_POSITION].id
                        val index = sessions.indexOf(sessions[DAFAULT_POSITION])
                        // Rebinds every tab view from viewModel.sessions.value before the default
                        // tab is selected.
                        updateTabLayout()
                        selectTab(index)
                    }
                }
            } else {
                argumentForNavigation = null
                val index = sessions.indexOf(sessionWithArgument)
                selectTab(index)
            }

            viewModel.openNotificationLinkAlert.observe(viewLifecycleOwner) {
                // Opens the value of notificationBarLink in whatever app handles ACTION_VIEW for
                // that URI.
                val browse = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.notificationBarLink.value.toString()))
                startActivity(browse)
            }

            showCommunityButton()
        }

        viewModel.needProgramsSelector.observe(viewLifecycleOwner) {
            // The names keep the order of programs, so the tapped position maps straight back to
            // the same program.
            val programNames = viewModel.programs.value?.map { it.name }?.toTypedArray()
            val alertDialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setItems(programNames) { dialog, position ->
                    val program = viewModel.programs.value!![position]
                    viewModel.changeProgram(program.id)
                }
            alertDialog.setNeutralButton(getString(R.string.wich_program_help)) { dialog, which ->
                val browse = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.fitapp.example/hc/en-au/articles/4401956284687-Which-program-is-for-me-")
                )
                startActivity(browse)
            }
            val dialog = alertDialog.create()
            dialog.show()

            // The list view and the neutral button only exist after show(), so the styling has to
            // come after it.
            val listView = dialog.getListView()
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.margin_divider)
            listView.setDivider(divider)

            val button: Button = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            val color = ContextCompat.getColor(requireContext(), R.color.pink_swan)
            button.setTextColor(color)
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_question)
            // setCompoundDrawablesRelative does not size the drawable, so explicit 35×35 pixel
            // bounds are needed or the icon would not be drawn.
            icon?.setBounds(0, 0, 35, 35)
            button.setCompoundDrawablesRelative(icon, null, null, null)
            button.setCompoundDrawablePadding(12)

        }
    }

    internal fun selectTab(position: Int) {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewpager)
        // Jumps without smooth scrolling, then selects the matching tab. If no tab exists at that
        // position, getTabAt returns null and the tab selection is skipped.
        viewPager.setCurrentItem(position, false)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabs)
        val tab = tabLayout.getTabAt(position)
        tab?.select()
    }

    internal fun updateTabLayout() {
        val sessions = viewModel.sessions.value
        if (sessions != null) {
            // Walks the indices of the raw session list and updates only tabs whose custom view is
            // a SessionTabView.
            for (i in sessions.indices) {
                val tabLayout = requireView().findViewById<TabLayout>(R.id.tabs)
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    val customView = tab.customView
                    if (customView != null && customView is SessionTabView) {
                        val sessionTabView = customView
                        sessionTabView.setSession(sessions[i])
                    }
                }
            }
        }
    }

    internal fun configureTabSelectedListener() {
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabs)
        val listener: OnTabSelectedListener = object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
                (tab?.customView as SessionTabView).apply {
                    isSelected(true)
                    val day = mViewPagerAdapter?.items?.get(tab.position)
                    day?.let {
                        selectedId = day.id
                        setSession(day)
                    }
                }
                showCommunityButton()
            }

            override fun onTabUnselected(tab: Tab?) {
                (tab?.customView as SessionTabView).isSelected(false)
                showCommunityButton()
            }

            override fun onTabSelected(tab: Tab?) {
                // The first selection event seen by this ViewModel is consumed only to set
                // tabInitialSelected. Later events mark the tab, store its day's id in selectedId
                // and refresh the button.
                if (!viewModel.tabInitialSelected) {
                    viewModel.tabInitialSelected = true
                    return
                }
                (tab?.customView as SessionTabView).apply {
                    isSelected(true)
                    val day = mViewPagerAdapter?.items?.get(tab.position)
                    day?.let {
                        selectedId = day.id
                        setSession(day)
                    }
                }
                showCommunityButton()
            }
        }
        tabLayout.addOnTabSelectedListener(listener)
    }

    internal fun showCommunityButton() {
        // Looks up the selected session by selectedId, so the button follows whichever tab last
        // wrote that id.
        val showCommunity = viewModel.sessions.value?.find {
            it.id == selectedId
        }

        // The button is hidden when no session matches or when the session is a rest day.
        requireView().findViewById<ConstraintLayout>(R.id.bCommunity).show(
            showCommunity != null && !showCommunity.isRestDay
        )

        // Falls back to 0 messages when no session is selected.
        viewModel.newMessagesCount.set(showCommunity?.newMessagesCount ?: 0)
    }

    private fun createTabIcons() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewpager)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabs)
        // The third argument, autoRefresh, makes the mediator rebuild the tabs when the adapter's
        // data changes. Each tab gets a fresh SessionTabView, and positions without an item get no
        // custom view.
        TabLayoutMediator(tabLayout, viewPager, true) { tab, position ->
            val item = mViewPagerAdapter?.items?.get(position)
            item?.let {
                val context = requireContext()
                val sessionTabView = SessionTabView(context)
                sessionTabView.setSession(item)
                tab.customView = sessionTabView
            }
        }.attach()
    }

    internal fun createViewPager(days: List<Session?>) {
        // Null entries are dropped before the adapter receives the list.
        mViewPagerAdapter?.updateSessionsList(days.filterNotNull())
    }

    companion object {

        /**
         * Index of the tab opened by default. It is used only when there are more than 7 sessions
         * and nothing else selects a tab.
         */
        const val DAFAULT_POSITION = 7

        /**
         * Session id waiting to be opened from navigation. It is cleared once that session has
         * been selected.
         */
        var argumentForNavigation: Int? = null

        /**
         * -1 marks that no session has been selected yet.
         */
        var selectedId: Int = -1
    }
}

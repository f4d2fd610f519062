/*
 * Hosts the app's main navigation graph with a bottom navigation bar and drives it from MainVM
 * through data binding and LiveData observers. setupBottomNavigationBar puts an avatar view into
 * the fifth bar item, and configureNavigationController then adds a destination listener that
 * shows or hides the bar, tints that avatar and manages the articles badge. On a fresh start it
 * also follows a deep link from the intent extras. On creation it fetches a Firebase token, may
 * show a notifications dialog and prefetches Play review info, which askForReview uses when the
 * view model requests a review.
 */
package com.syvivan.app.ui.activity.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.hide
import com.syvivan.app.common.extension.show
import com.syvivan.app.data.network.service.FirebaseService
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.preferences.Preferences
import com.syvivan.app.databinding.ActivityMainBinding
import com.syvivan.app.ui.base.BaseActivity
import com.syvivan.app.ui.fragment.allowNotifications.AllowNotificationsFragment
import com.syvivan.app.ui.fragment.sessions.SessionsFragmentDirections
import com.syvivan.app.ui.view.AvatarViewWithHaloSmall
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MainActivity : BaseActivity() {

    private val viewModel: MainVM by viewModels()
    val compositeDisposable = CompositeDisposable()

    /**
     * Checked first in the destination listener, so these destinations hide the bar even if they
     * also appear in another set.
     */
    private val NEED_HIDE_NAV_BAR = setOf(
        R.id.communityFragment,
        R.id.moderationFragment,
        R.id.reportCommentFragment
    )
    private val PROFILE_FRAGMENT = setOf(R.id.profile)
    private val ARTICLES_FRAGMENT = setOf(R.id.articles)

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var firebaseService: FirebaseService

    @Inject
    lateinit var preferences: Preferences

    companion object {
        /**
         * Lives in the companion, so all instances share it; this class only ever sets it to true.
         */
        var isActivityDestroyed = false
    }

    init {
        // Injection runs in init, before onCreate, so the injected fields are ready when onCreate
        // uses them; if appComponent is null nothing is injected and the first access to a
        // lateinit field throws.
        App.appComponent?.inject(this)
    }

    lateinit var binding: ActivityMainBinding
    private lateinit var userAvatar: View
    private lateinit var manager: ReviewManager
    /**
     * Stays null until the review request succeeds; while null, askForReview does nothing.
     */
    private var reviewInfo: ReviewInfo? = null

    override fun layoutRes(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutRes())
        binding.viewModel = viewModel
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        // Must run before configureNavigationController because the destination listener reads
        // userAvatar, which is assigned here.
        setupBottomNavigationBar()
        configureNavigationController(savedInstanceState)

        firebaseService.retrieveCurrentFirebaseToken()

        if (preferences.notificationsRequested.not()) {
            AllowNotificationsFragment().show(supportFragmentManager, "")
        }

        // Starts the asynchronous review request before subscribing, but a needAppReview event
        // that arrives before the request completes still finds reviewInfo null and is dropped.
        initReviews()
        subscribeToViewModelObservables()
    }

    fun subscribeToViewModelObservables() {
        viewModel.needAppReview.observe(this) {
            askForReview()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.onStartActivity.observe(this, Observer { c ->
            startActivityAndFinishSelf(c)
        })
        viewModel.user.observe(this, Observer {
            // Re-evaluates every binding expression, since the layout reads user data through the
            // bound view model.
            binding.notifyChange()
        })
        viewModel.articleBadgeVisibility.observe(this) {
            showArticlesBadge(it)
        }
    }

    override fun onDestroy() {
        isActivityDestroyed = true
        super.onDestroy()
    }

    private fun setupBottomNavigationBar() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // A null tint list lets the menu icons draw in their own colours instead of the bar's
        // tint.
        bottomNavigationView.itemIconTintList = null
        val navView: BottomNavigationView = findViewById(R.id.bottomNavigationView)
        val navController = findNavController(R.id.nav_host_fragment)
        // get bottom navigation menu
        val menuView = navView.getChildAt(0) as? BottomNavigationMenuView
        // get item at position 4
        val itemView = menuView?.getChildAt(4) as? BottomNavigationItemView
        // add layout
        val li = LayoutInflater.from(this)
        // The menu view is passed only to supply layout params; attachToRoot is false, so the view
        // is added to the item below.
        userAvatar = li.inflate(R.layout.bottom_nav_user_avatar, navView.getChildAt(0) as? BottomNavigationMenuView, false)
        itemView?.addView(userAvatar)
        navView.setupWithNavController(navController)
    }

    private fun configureNavigationController(savedInstanceState: Bundle?) {
        val navController = findNavController(R.id.nav_host_fragment)
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (NEED_HIDE_NAV_BAR.contains(destination.id)) {
                findViewById<ConstraintLayout>(R.id.bottomNavigationViewHolder).hide()
            } else if (ARTICLES_FRAGMENT.contains(destination.id)) {
                viewModel.changeBadgeVisibility(false)
            } else {
                findViewById<ConstraintLayout>(R.id.bottomNavigationViewHolder).show()
                // The avatar is in colour only while the profile destination is showing, grey elsewhere.
                userAvatar.findViewById<AvatarViewWithHaloSmall>(R.id.av_menu_avatar).enableColor(
                    PROFILE_FRAGMENT.contains(destination.id)
                )
                // Loads the articles state only while the LiveData has no value yet, so later
                // destination changes do not reload it.
                if (viewModel.articleBadgeVisibility.value == null) {
                    viewModel.loadNewArticlesState()
                }
            }
        }
        configureDeepLink(navController, savedInstanceState)
    }

    private fun showArticlesBadge(isVisible: Boolean) {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Reuses the existing badge if there is one, so repeated calls only update it; the offsets
        // are in pixels.
        val badge = bottomNavigationView.getOrCreateBadge(R.id.articles)
        badge?.isVisible = isVisible
        badge.horizontalOffset = 5
        badge.verticalOffset = 5
        badge.backgroundColor = ContextCompat.getColor(this, R.color.Malachite)
    }

    private fun initReviews() {
        manager = ReviewManagerFactory.create(this)
        // If the request fails, the failure is ignored and reviewInfo stays null.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewInfo = request.result
            }
        }
    }

    private fun askForReview() {
        reviewInfo?.let {
            val flow = manager.launchReviewFlow(this, it)
            flow.addOnFailureListener { e ->
                Log.e("REVIEW", e.message, e)
            }
            // A complete listener runs whether or not the flow succeeded, so this log line also
            // follows a failure.
            flow.addOnCompleteListener { result ->
                Log.d("REVIEW", "success")
            }
        }
    }

    private fun configureDeepLink(navController: NavController, savedInstanceState: Bundle?) {
        // The flag written in onSaveInstanceState marks a recreated activity, such as after
        // rotation, so the deep link is not followed a second time.
        if (savedInstanceState?.getBoolean(isReloadedKey) == true) return
        val bundle = intent?.extras
        // Expects a "DeepLink" bundle with a string "type"; a missing bundle, a missing type or an
        // unknown type leaves navigation untouched.
        bundle?.getBundle("DeepLink")?.let { deepLink ->
            deepLink.getString("type")?.let { type ->
                when (type) {
                    "1" -> {
                        navController.navigate(R.id.action_sessions_to_leaderboard)
                    }
                    "2" -> {
                        deepLink.getString("id")?.let { id ->
                            navController.currentDestination?.let { destination ->
                                if (destination.id == R.id.sessions)
                                    // Navigates only while the sessions destination is current;
                                    // "42" becomes session id 42, and a non-numeric id throws
                                    // NumberFormatException from toInt.
                                    navController.navigate(SessionsFragmentDirections.actionSessionsToSessionFragment(id.toInt()))
                            }
                        }
                    }
                    "3" -> {
                        deepLink.getString("link")?.let { link ->
                            val bundle = Bundle()
                            bundle.putString("url", link)
                            // The link is passed to the articles destination as its "url"
                            // argument.
                            navController.navigate(R.id.articles, bundle)
                        }
                    }
                    "4" -> {
                        deepLink.getString("id")?.let { id ->
                            val bundle = Bundle()
                            // As with type "2", the id must parse as an Int or toInt throws.
                            bundle.putInt("session_id", id.toInt())
                            navController.navigate(R.id.communityFragment, bundle)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written on every save, so any later onCreate with this bundle skips the deep link.
        outState.putBoolean(isReloadedKey, true)
    }

}

/**
 * Shared by onSaveInstanceState and configureDeepLink as the saved-state key.
 */
const val isReloadedKey: String = "isReloaded"

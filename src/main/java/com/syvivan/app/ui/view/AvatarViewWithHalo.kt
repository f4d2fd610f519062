/*
 * Shows a user's avatar inside a halo ring whose drawable depends on the medal earned for their
 * completed session count. Each constructor inflates the layout, injects the repository, and then
 * subscribes to user updates, in that order. The subscription is disposed on detach and renewed on
 * the next attach. Each valid user that is emitted, or read when the view becomes visible, goes
 * through updateView, which redraws the image and the halo.
 */
package com.syvivan.app.ui.view

import agency.tango.android.avatarview.views.AvatarView
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.image.loadAvatarImageFromStorage
import com.syvivan.app.data.db.detach
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.user.status.Medal
import com.syvivan.app.data.user.status.UserTrainingStatus
import io.reactivex.disposables.Disposable
import javax.inject.Inject

open class AvatarViewWithHalo : RelativeLayout {

    var avatarHalo: ImageView? = null
    var avatar: AvatarView? = null
    /**
     * Set by configureView through the app component. followUser reads it, so injection must
     * happen before any subscription.
     */
    @Inject lateinit var userRepository: UserRepository

    /**
     * Turns a completed session count into the Medal that getOvalDrawable maps to a drawable.
     */
    var userStatus = UserTrainingStatus()
    /**
     * Copy of the last valid user drawn by updateView, taken through detach. Until then it holds
     * an empty User.
     */
    var user = User()
    /**
     * Null means the view is not following the user; onAttachedToWindow checks this before
     * subscribing again.
     */
    private var userUpdates: Disposable? = null

    constructor(context: Context) : super(context) {
        // inflateView is open, so a subclass override runs here and must set avatarHalo and avatar
        // itself.
        inflateView()
        configureView()
        // Must come after configureView, because followUser reads the injected userRepository.
        followUser()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
        configureView()
        followUser()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view attached again, as on returning to a screen, follows the user again.
        if (userUpdates == null) followUser()
    }

    private fun followUser() {
        // The subscription is kept only when the repository returns a flowable. Emitted users that
        // are not valid are skipped.
        userUpdates = userRepository.getUserAsFlowable()?.subscribe {
            if (it.isValid) updateView(it)
        }
    }

    override fun onDetachedFromWindow() {
        userUpdates?.dispose()
        // Cleared so that a later attach subscribes again.
        userUpdates = null
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // When the view becomes visible, it redraws once from the repository's current user, apart
        // from the subscription.
        if (visibility == View.VISIBLE) refreshView()
    }

    open fun inflateView() {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
            it as LayoutInflater
        }.let {
            it.inflate(R.layout.avatar_view_with_halo, this, true)
        }
        avatarHalo = findViewById(R.id.avatarHalo)
        avatar = findViewById(R.id.avAvatar)
    }

    protected fun configureView() {
        App.appComponent?.inject(this)
    }

    private fun refreshView() {
        userRepository.getUser()?.let { if (it.isValid) updateView(it) }
    }

    @SuppressLint("ResourceType")
    internal fun updateView(data: User) {
        // Invalid users are ignored, so the stored user and the drawing stay as they were.
        if (!data.isValid) return

        user = detach(data) as User
        // A missing imageUrl is passed as an empty string, together with the user's full name.
        avatar?.loadAvatarImageFromStorage(data.imageUrl ?: "", data.fullName())
        // For REGULAR the drawable is null, so the halo keeps whatever image it already shows.
        getOvalDrawable(data.completedSessionsCount)?.let {
            avatarHalo?.setImageResource(it)
        }
    }

    @SuppressLint("ResourceType")
    @DrawableRes
    open fun getOvalDrawable(sessionCount: Int): Int? {
        // The when lists every Medal value, so it needs no else branch. For example, a count that
        // earns SILVER gives ic_oval_silver.
        return when (userStatus.getEarnedStatus(sessionCount)) {
            Medal.REGULAR -> null
            Medal.BRONZE -> R.drawable.ic_oval_bronze
            Medal.SILVER -> R.drawable.ic_oval_silver
            Medal.GOLD -> R.drawable.ic_oval_gold
            Medal.BLACK -> R.drawable.ic_oval_black
        }
    }
}

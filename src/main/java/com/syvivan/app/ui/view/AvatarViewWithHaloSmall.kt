/*
 * A smaller variant of the halo avatar. The base constructors call the overridden inflateView, so
 * this compact layout and the small halo drawables replace the base ones. Subscription and updates
 * are inherited unchanged. Callers can also switch the avatar between grayscale and colour.
 */
package com.syvivan.app.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.syvivan.app.R
import com.syvivan.app.common.extension.removeGrayScale
import com.syvivan.app.common.extension.toGrayscale
import com.syvivan.app.data.user.status.Medal

class AvatarViewWithHaloSmall : AvatarViewWithHalo {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Runs from the base constructor, and must set avatarHalo and avatar, because updateView uses
     * them.
     */
    override fun inflateView() {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
            it as LayoutInflater
        }.let {
            it.inflate(R.layout.avatar_view_with_halo_small, this, true)
        }
        avatarHalo = findViewById(R.id.avatarHalo)
        avatar = findViewById(R.id.avAvatar)
    }

    @SuppressLint("ResourceType")
    @DrawableRes
    override fun getOvalDrawable(sessionCount: Int): Int? {
        // Uses the same medal mapping as the base class, but with small drawables. REGULAR still
        // leaves the halo unchanged.
        return when (userStatus.getEarnedStatus(sessionCount)) {
            Medal.REGULAR -> null
            Medal.BRONZE -> R.drawable.ic_oval_bronze_small
            Medal.SILVER -> R.drawable.ic_oval_silver_small
            Medal.GOLD -> R.drawable.ic_oval_gold_small
            Medal.BLACK -> R.drawable.ic_oval_black_small
        }
    }

    /**
     * true shows the avatar in colour; false, the default, turns it gray.
     */
    fun enableColor(state: Boolean = false) {
        // Calling enableColor() with no argument turns the avatar gray.
        when (state) {
            false -> {avatar?.toGrayscale()}
            true -> { avatar?.removeGrayScale()}
        }
    }
}

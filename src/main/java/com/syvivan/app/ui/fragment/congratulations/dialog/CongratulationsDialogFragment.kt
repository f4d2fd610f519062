/*
 * Shows a dialog after a training session that reports how many sessions the user has completed
 * and, on medal milestones, which medal they earned. When the view is created, it reads the user
 * from the injected repository. The remainder of the completed count divided by BLACK's cost
 * chooses between milestone text with a medal image and a plain count line. Skip only closes the
 * dialog, while post-numbers hands sessionId to the caller's callback before closing.
 */
package com.syvivan.app.ui.fragment.congratulations.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.getNumberWithSuffix
import com.syvivan.app.common.extension.show
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.user.status.Medal
import com.syvivan.app.data.user.status.UserTrainingStatus
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Both values live only as constructor properties and are never written to the arguments bundle.
 */
class CongratulationsDialogFragment(
        val sessionId: Int = 0,
        val onPostNumbersClick: ((sessionId: Int) -> Unit)? = null
) : DialogFragment() {

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var userStatus: UserTrainingStatus

    init {
        // Injection runs at construction, so the fields are set before any lifecycle method reads
        // them. If appComponent is null, they stay unset and the first read throws.
        App.appComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again from saved state (a rotation or a restored process), the dialog has lost what
        // its caller gave it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets only the inflated layout's own drawing show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return layoutInflater.inflate(R.layout.fragment_congratulations_dialog, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
                .findViewById<TextView>(R.id.bSkip)
                .onClick {
                    dismiss()
                }

        requireView()
                .findViewById<TextView>(R.id.bPostNumbers)
                .onClick {
                    // With no callback given, this button behaves like skip; the callback runs
                    // before dismissal.
                    onPostNumbersClick?.invoke(sessionId)

                    dismiss()
                }

        // If no user is returned, the texts and medal keep whatever the layout sets.
        userRepository.getUser()?.let {
            configureText(it)
        }
    }

    private fun configureText(user: User) {
        val completedSessionsCount = user.completedSessionsCount

        // Medal milestones repeat every BLACK.cost sessions; a remainder of 0 counts as the BLACK milestone
        when (completedSessionsCount % Medal.BLACK.cost) {
            // For example, a count of twice BLACK.cost plus BRONZE.cost leaves a remainder equal
            // to BRONZE.cost and takes this branch. A count of zero also lands here.
            0,
            Medal.BRONZE.cost,
            Medal.SILVER.cost,
            Medal.GOLD.cost,
            Medal.BLACK.cost -> {
                requireView().findViewById<TextView>(R.id.tvCongratulations).apply {
                    text = getString(R.string.congratulations)
                }
                requireView().findViewById<TextView>(R.id.tvDescription).apply {
                    text = getString(
                            R.string.youve_completed_your_session_and_earned_98,
                            getNumberWithSuffix(completedSessionsCount),
                            userStatus.getEarnedStatus(user.completedSessionsCount).name.toLowerCase()
                    )
                    show(true)
                }

                configureMedal(user)
            }

            else -> {
                requireView().findViewById<TextView>(R.id.tvCongratulations).apply {
                    text = getString(
                            R.string.youve_completed_your_session,
                            getNumberWithSuffix(completedSessionsCount)
                    )
                }
                requireView().findViewById<TextView>(R.id.tvDescription).apply {
                    // The medal image is left as the layout sets it, because configureMedal runs
                    // only in the milestone branch.
                    show(false)
                }
            }
        }

    }

    private fun configureMedal(user: User) {
        val medalResId = when (userStatus.getEarnedStatus(user.completedSessionsCount)) {
            Medal.BRONZE -> R.drawable.ic_bronzebadge
            Medal.SILVER -> R.drawable.ic_silverbadge
            Medal.GOLD -> R.drawable.ic_goldbadge
            else -> R.drawable.ic_blackbadge
        }

        requireView().findViewById<ImageView>(R.id.imMedal).apply {
            setImageResource(medalResId)
        }
        requireView().findViewById<ImageView>(R.id.imMedal).apply {
            show(userStatus.getEarnedStatus(user.completedSessionsCount) != Medal.REGULAR)
        }
    }
}

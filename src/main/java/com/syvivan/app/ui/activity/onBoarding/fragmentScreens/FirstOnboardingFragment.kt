/*
 * Supplies the first onboarding page as a fragment that only inflates its layout and keeps no
 * arguments or state.
 */
package com.syvivan.app.ui.activity.onBoarding.fragmentScreens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.syvivan.app.R

class FirstOnboardingFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FirstOnboardingFragment = FirstOnboardingFragment()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the view to the container to the fragment manager, which
        // adds it itself.
        return inflater.inflate(R.layout.fragment_onboarding_first, container, false)
    }
}

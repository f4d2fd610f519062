/*
 * Shows three onboarding pages in a swipeable pager with tab indicators, then hands off to the
 * auth screen. The layout binds this activity so its buttons can call onSkipClick or
 * finishOnboarding. A page listener swaps the skip button for the done button on the last page,
 * and leaving either way starts AuthActivity and closes this screen.
 */
package com.syvivan.app.ui.activity.onBoarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.syvivan.app.R
import com.syvivan.app.databinding.ActivityOnBoardingBinding
import com.syvivan.app.ui.activity.login.AuthActivity
import com.syvivan.app.ui.activity.onBoarding.fragmentScreens.FirstOnboardingFragment
import com.syvivan.app.ui.activity.onBoarding.fragmentScreens.SecondOnboardingFragment
import com.syvivan.app.ui.activity.onBoarding.fragmentScreens.ThirdOnboardingFragment

class OnBoardingActivity : AppCompatActivity() {

    lateinit var binding: ActivityOnBoardingBinding
    lateinit var adapter : FragmentStatePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)

        // onPageSelected runs only when the page changes, so on the first page the buttons keep
        // the visibility the layout gives them until the user swipes.
        binding.viewPager.addOnPageChangeListener(OnPageChangeListener())
        binding.activity = this

        // getItem builds a new fragment on every call; any position past 2 falls back to the first
        // page, though getCount keeps the pager within 0 to 2.
        adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> FirstOnboardingFragment()
                    1 -> SecondOnboardingFragment()
                    2 -> ThirdOnboardingFragment()
                    else -> FirstOnboardingFragment()
                }
            }
            override fun getCount(): Int {
                return 3
            }
        }

        binding.viewPager.adapter = adapter

        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun onSkipClick() {
        finishOnboarding()
    }

    fun finishOnboarding() {
        startActivity(Intent(this, AuthActivity::class.java))
        // Finishing removes onboarding from the back stack, so pressing Back on the auth screen
        // does not return here.
        finish()
    }

    fun OnPageChangeListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                with(binding) {
                    // 2 is the last index of the three pages, so changing getCount means changing
                    // this check as well.
                    if (position == 2) {
                        skipButton.visibility = View.INVISIBLE
                        doneButton.visibility = View.VISIBLE
                    } else {
                        skipButton.visibility = View.VISIBLE
                        doneButton.visibility = View.INVISIBLE
                    }
                }
            }

        }
    }
}

/*
 * Shows the splash layout and leaves navigation to SplashVM. Each target class it emits is opened,
 * and the splash screen finishes itself.
 */
package com.syvivan.app.ui.activity.splash

import android.os.Bundle
import androidx.activity.viewModels
import com.syvivan.app.R
import com.syvivan.app.ui.base.BaseActivity

class SplashActivity : BaseActivity() {

    private val viewModel: SplashVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes())
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.onStartActivity.observe(this) {
            startActivityAndFinishSelf(
                it,
                intent.extras?.let { data ->
                    "DeepLink" to data
                }
            )
        }
    }

    override fun layoutRes(): Int = R.layout.activity_splash
}

/*
 * Hosts the login screen and turns the view model's navigation events into activity starts. Events
 * on one stream replace this screen, while events on the other open a new screen on top of it.
 */
package com.syvivan.app.ui.activity.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.syvivan.app.R
import com.syvivan.app.ui.base.BaseActivity

class AuthActivity : BaseActivity() {

  private val viewModel: AuthVM by viewModels()

  override fun layoutRes() = R.layout.activity_login

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(layoutRes())
  }

  override fun subscribeToViewModel() {
    // Calls the base first so its own observers stay registered before the login-specific ones are
    // added.
    super.subscribeToViewModel()
    with(viewModel) {
      // The emitted value is handed to startActivityAndFinishSelf, so this screen does not stay
      // behind the new one.
      onStartActivity.observe(this@AuthActivity, Observer {
        startActivityAndFinishSelf(it)
      })
      onStartActivityWithoutFinish.observe(this@AuthActivity, Observer {
        startActivity(Intent(this@AuthActivity, it))
      })
    }
  }
}

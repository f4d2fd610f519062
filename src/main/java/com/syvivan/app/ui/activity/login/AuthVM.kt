/*
 * Login screen view model that adds no members to BaseViewModel.
 */
package com.syvivan.app.ui.activity.login

import com.syvivan.app.ui.base.BaseViewModel

class AuthVM : BaseViewModel()

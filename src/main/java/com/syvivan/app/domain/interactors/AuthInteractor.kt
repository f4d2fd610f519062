/*
 * Routes the app's authentication work through one injectable object, using the network auth
 * service for sign-in, sign-up and status checks, and the local token and user stores for login
 * state and logout. Logged-in state comes only from whether a token is stored, not from asking the
 * server.
 */
package com.syvivan.app.domain.interactors

import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.network.service.AuthService
import com.syvivan.app.data.network.token.AuthTokenRepository
import com.syvivan.app.domain.models.Credentials
import com.syvivan.app.ui.fragment.sessions.SessionsVM
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AuthInteractor @Inject constructor(
  private val authService: AuthService,
  private val authTokenRepository: AuthTokenRepository,
  private val userRepository: UserRepository
) {

  fun isLoggedIn(): Boolean {
    return authTokenRepository.isAuthTokenExists()
  }

  fun signIn(credentials: Credentials): Single<User> {
    return authService.login(credentials.toLoginRequestBody())
  }

  fun signUp(credentials: Credentials): Single<User> {
    return authService.register(credentials.toRegisterRequestBody())
  }

  fun status(): Completable {
    return authService.status()
  }

  fun logout() {
    // Logout only touches local state and makes no server call: it resets the shared
    // SessionsVM.isFirstTime flag, then deletes the saved user, then clears the token.
    SessionsVM.isFirstTime = true
    userRepository.deleteUser()
    authTokenRepository.clearToken()
  }
}

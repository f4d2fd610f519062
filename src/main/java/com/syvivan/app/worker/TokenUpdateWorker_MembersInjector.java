/*
 * Gives a TokenUpdateWorker its AuthService by reading one stored provider in injectMembers and
 * writing the value through a public static setter.
 */
package com.syvivan.app.worker;

import com.syvivan.app.data.network.service.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenUpdateWorker_MembersInjector implements MembersInjector<TokenUpdateWorker> {
  private final Provider<AuthService> authServiceProvider;

  public TokenUpdateWorker_MembersInjector(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  public static dagger.MembersInjector<TokenUpdateWorker> create(
      Provider<AuthService> authServiceProvider) {
    return new TokenUpdateWorker_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(TokenUpdateWorker instance) {
    // One provider read per call, so calling injectMembers again on the same worker replaces
    // authService with the provider's next value.
    injectAuthService(instance, authServiceProvider.get());
  }

  public static void injectAuthService(TokenUpdateWorker instance, AuthService authService) {
    instance.authService = authService;
  }
}

/*
 * Supplies ForgotPasswordService instances for Dagger. The only dependency is the Api, kept as a
 * Provider and looked up on each get() call.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.network.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordService_Factory implements Factory<ForgotPasswordService> {
  private final Provider<Api> apiProvider;

  public ForgotPasswordService_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgotPasswordService get() {
    // Every call constructs a new ForgotPasswordService.
    return newInstance(apiProvider.get());
  }

  public static ForgotPasswordService_Factory create(Provider<Api> apiProvider) {
    return new ForgotPasswordService_Factory(apiProvider);
  }

  public static ForgotPasswordService newInstance(Api api) {
    return new ForgotPasswordService(api);
  }
}

/*
 * Supplies ContactUsService instances for Dagger. The only dependency is the Api, which is held as
 * a Provider and looked up each time get() runs.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.network.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsService_Factory implements Factory<ContactUsService> {
  private final Provider<Api> apiProvider;

  public ContactUsService_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactUsService get() {
    return newInstance(apiProvider.get());
  }

  public static ContactUsService_Factory create(Provider<Api> apiProvider) {
    return new ContactUsService_Factory(apiProvider);
  }

  /**
   * Builds the service directly from an Api the caller already holds.
   */
  public static ContactUsService newInstance(Api api) {
    return new ContactUsService(api);
  }
}

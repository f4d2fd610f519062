/*
 * Dagger members injector that writes a FirebaseService from its provider into a
 * FirebaseNotificationService it did not construct.
 */
package com.syvivan.app.data.notifications;

import com.syvivan.app.data.network.service.FirebaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The service gets firebaseService only when injectMembers runs, from its init block.
 */
public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {
  /**
   * Held unresolved, so the service is looked up only when injection runs.
   */
  private final Provider<FirebaseService> firebaseServiceProvider;

  public FirebaseNotificationService_MembersInjector(
      Provider<FirebaseService> firebaseServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  public static dagger.MembersInjector<FirebaseNotificationService> create(
      Provider<FirebaseService> firebaseServiceProvider) {
    // create only wraps the constructor; both hold the same provider.
    return new FirebaseNotificationService_MembersInjector(firebaseServiceProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    // get() runs on every injection; with an unscoped binding each call may yield a new
    // FirebaseService.
    injectFirebaseService(instance, firebaseServiceProvider.get());
  }

  /**
   * Direct field write: firebaseService must stay non-private in FirebaseNotificationService.
   */
  public static void injectFirebaseService(FirebaseNotificationService instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }
}

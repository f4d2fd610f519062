/*
 * Sets the Firebase service, the user repository and the preferences on an already created
 * MainActivity by plain field assignment. injectMembers takes one value from each provider and
 * routes it through the matching static inject method. Those static methods can also be called
 * alone by code that already holds the values.
 */
package com.syvivan.app.ui.activity.main;

import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.service.FirebaseService;
import com.syvivan.app.data.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public MainActivity_MembersInjector(Provider<FirebaseService> firebaseServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Preferences> preferencesProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new MainActivity_MembersInjector(firebaseServiceProvider, userRepositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectFirebaseService(MainActivity instance,
      FirebaseService firebaseService) {
    // This is a direct field write, so firebaseService, userRepository and preferences must stay
    // non-private and visible from this package. Until injectMembers or these helpers run, the
    // fields keep whatever value MainActivity gave them.
    instance.firebaseService = firebaseService;
  }

  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPreferences(MainActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}

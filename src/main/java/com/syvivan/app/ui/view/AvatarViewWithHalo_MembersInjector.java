/*
 * Fills the one injectable member of an AvatarViewWithHalo, its UserRepository, from a single
 * stored provider. injectMembers reads the provider once per call and hands the value to the
 * public static setter, which can also be called on its own.
 */
package com.syvivan.app.ui.view;

import com.syvivan.app.data.db.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarViewWithHalo_MembersInjector implements MembersInjector<AvatarViewWithHalo> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AvatarViewWithHalo_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static dagger.MembersInjector<AvatarViewWithHalo> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AvatarViewWithHalo_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(AvatarViewWithHalo instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Direct field write, so the view's userRepository field must be visible from this package.
   */
  public static void injectUserRepository(AvatarViewWithHalo instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}

/*
 * Fills the two dependency fields of a CongratulationsDialogFragment from providers. The
 * constructor or create keeps the providers, and each injectMembers call takes one value from each
 * and writes it straight into the fragment. The static setters do the single assignments and also
 * work without an injector object.
 */
package com.syvivan.app.ui.fragment.congratulations.dialog;

import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.user.status.UserTrainingStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CongratulationsDialogFragment_MembersInjector implements MembersInjector<CongratulationsDialogFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserTrainingStatus> userStatusProvider;

  public CongratulationsDialogFragment_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserTrainingStatus> userStatusProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userStatusProvider = userStatusProvider;
  }

  public static MembersInjector<CongratulationsDialogFragment> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserTrainingStatus> userStatusProvider) {
    return new CongratulationsDialogFragment_MembersInjector(userRepositoryProvider, userStatusProvider);
  }

  @Override
  public void injectMembers(CongratulationsDialogFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserStatus(instance, userStatusProvider.get());
  }

  /**
   * Plain field write with no check, so a null repository is stored as is and a null fragment
   * throws NullPointerException.
   */
  public static void injectUserRepository(CongratulationsDialogFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserStatus(CongratulationsDialogFragment instance,
      UserTrainingStatus userStatus) {
    instance.userStatus = userStatus;
  }
}

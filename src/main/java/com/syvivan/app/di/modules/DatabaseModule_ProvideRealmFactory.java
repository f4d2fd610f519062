/*
 * Supplies a Realm by calling DatabaseModule.provideRealm on every get(), so each call receives
 * whatever that method returns then. Nothing is cached here.
 */
package com.syvivan.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class DatabaseModule_ProvideRealmFactory implements Factory<Realm> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRealmFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return provideRealm(module);
  }

  public static DatabaseModule_ProvideRealmFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideRealmFactory(module);
  }

  public static Realm provideRealm(DatabaseModule instance) {
    // A null Realm from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

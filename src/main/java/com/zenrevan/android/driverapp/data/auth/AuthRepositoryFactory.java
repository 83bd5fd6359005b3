/*
 * Provides the AuthRepository binding by passing an AuthRepositoryImpl from its provider into
 * AuthModule.provideAuthRepository. The module instance is set once at construction and reused for
 * every call.
 */
package com.zenrevan.android.driverapp.data.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * @see AuthModule#provideAuthRepository(AuthRepositoryImpl)
 */
public final class AuthRepositoryFactory implements Factory<AuthRepository> {
  private final AuthModule module;

  private final Provider<AuthRepositoryImpl> sessionProvider;

  public AuthRepositoryFactory(AuthModule module, Provider<AuthRepositoryImpl> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(module, sessionProvider.get());
  }

  public static AuthRepositoryFactory create(AuthModule module,
      Provider<AuthRepositoryImpl> sessionProvider) {
    return new AuthRepositoryFactory(module, sessionProvider);
  }

  public static AuthRepository provideAuthRepository(AuthModule instance,
      AuthRepositoryImpl session) {
    // Throws a NullPointerException when the module method returns null, so this binding never
    // yields null to the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(session));
  }
}

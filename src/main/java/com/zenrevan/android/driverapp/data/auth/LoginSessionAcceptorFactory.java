/*
 * Provides the LoginSessionAcceptor binding by passing an AuthRepositoryImpl from its provider
 * into AuthModule.provideLoginSessionAcceptor. The module instance is fixed at construction and
 * reused on every call.
 */
package com.zenrevan.android.driverapp.data.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * @see AuthModule#provideLoginSessionAcceptor(AuthRepositoryImpl)
 */
public final class LoginSessionAcceptorFactory implements Factory<LoginSessionAcceptor> {
  private final AuthModule module;

  private final Provider<AuthRepositoryImpl> sessionProvider;

  public LoginSessionAcceptorFactory(AuthModule module,
      Provider<AuthRepositoryImpl> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginSessionAcceptor get() {
    return provideLoginSessionAcceptor(module, sessionProvider.get());
  }

  public static LoginSessionAcceptorFactory create(AuthModule module,
      Provider<AuthRepositoryImpl> sessionProvider) {
    return new LoginSessionAcceptorFactory(module, sessionProvider);
  }

  public static LoginSessionAcceptor provideLoginSessionAcceptor(AuthModule instance,
      AuthRepositoryImpl session) {
    // Throws a NullPointerException if the module method returns null, so the acceptor binding
    // cannot resolve to null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginSessionAcceptor(session));
  }
}

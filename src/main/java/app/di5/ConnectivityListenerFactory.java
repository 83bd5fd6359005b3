/*
 * Creates a ConnectivityMonitor from an Android Context through the module's
 * provideConnectivityListener. get() resolves the Context from contextProvider and hands it, with
 * the module, to the static method.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import app.connectivity3.ConnectivityMonitor;

public final class ConnectivityListenerFactory implements Factory<ConnectivityMonitor> {
  private final MainApplicationModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityListenerFactory(MainApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    return provideConnectivityListener(module, contextProvider.get());
  }

  public static ConnectivityListenerFactory create(MainApplicationModule module,
      Provider<Context> contextProvider) {
    return new ConnectivityListenerFactory(module, contextProvider);
  }

  public static ConnectivityMonitor provideConnectivityListener(MainApplicationModule instance,
      Context context) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
    // ConnectivityMonitor obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityListener(context));
  }
}

/*
 * Wires ContactSearch into dependency injection: three providers are stored at construction, and
 * get() reads them in turn to call newInstance(), the only place here that invokes the
 * ContactSearch constructor.
 */
package app.contacts;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ContactSearch from a Context, a AppCompatActivity and a ContactQueryConfig on each get(). No
 * instance is reused.
 */
public final class RouterFactory implements Factory<ContactSearch> {
  private final Provider<Context> contextProvider;

  private final Provider<AppCompatActivity> appCompatProvider;

  private final Provider<ContactQueryConfig> presenterProvider;

  public RouterFactory(Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatProvider,
      Provider<ContactQueryConfig> presenterProvider) {
    this.contextProvider = contextProvider;
    this.appCompatProvider = appCompatProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContactSearch get() {
    // The context is read first, then the activity, then the config, matching the constructor's
    // parameter order; an exception from any provider stops construction.
    return newInstance(contextProvider.get(), appCompatProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatProvider,
      Provider<ContactQueryConfig> presenterProvider) {
    // create() is equivalent to the public constructor and stores no extra state.
    return new RouterFactory(contextProvider, appCompatProvider, presenterProvider);
  }

  public static ContactSearch newInstance(Context context, AppCompatActivity appCompat,
      ContactQueryConfig presenter) {
    return new ContactSearch(context, appCompat, presenter);
  }
}

/*
 * Wraps the module's analytics binding as a provider: get() resolves the parent component only
 * when called and hands it to the static provide method, which rejects a null result.
 */
package app.lorbetro.di;

import app.lorbetro.di.LorbeTroBuilder.ParentComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import lorbetro.LorbeTroAnalytics;

/**
 * Supplies LorbeTroAnalytics from the parent component through the module and produces a
 * fresh result on every get().
 */
public final class LorbeTroAnalyticsFactory implements Factory<LorbeTroAnalytics> {
  /**
   * Held unresolved; its get() runs only when this factory's get() does.
   */
  private final Provider<ParentComponent> parentComponentProvider;

  public LorbeTroAnalyticsFactory(Provider<ParentComponent> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  public static LorbeTroAnalyticsFactory create(
      Provider<ParentComponent> parentComponentProvider) {
    return new LorbeTroAnalyticsFactory(parentComponentProvider);
  }

  /**
   * Static entry usable without a factory instance; checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static LorbeTroAnalytics provideLorbeTroAnalytics(
      ParentComponent parentComponent) {
    return Preconditions
        .checkNotNullFromProvides(LorbeTroModule.provideLorbeTroAnalytics(parentComponent));
  }

  @Override
  public LorbeTroAnalytics get() {
    return provideLorbeTroAnalytics(parentComponentProvider.get());
  }
}

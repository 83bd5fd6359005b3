/*
 * Dagger factory that makes an ExplicitIntentLauncher from a BaseActivity: get builds a new
 * launcher on every call from the activity its provider yields, while create and newInstance serve
 * callers that want the factory or the direct constructor.
 */
package app.presentation.factories;

import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;

public final class PresenterFactory implements dagger.internal.Factory<ExplicitIntentLauncher> {
  private final Provider<BaseActivity> viewProvider;

  public PresenterFactory(Provider<BaseActivity> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ExplicitIntentLauncher get() {
    return newInstance(viewProvider.get());
  }

  public static PresenterFactory create(Provider<BaseActivity> viewProvider) {
    return new PresenterFactory(viewProvider);
  }

  public static ExplicitIntentLauncher newInstance(BaseActivity view) {
    return new ExplicitIntentLauncher(view);
  }
}

/*
 * Supplies an AsyncLoadView by passing the MainActivity to provideAsyncLoadView, called on
 * UiHelperModule.INSTANCE rather than as a static method. get reads the activity provider on each
 * call, and a null result raises NullPointerException.
 */
package app.factories.root;

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AsyncLoadViewFactory implements Factory<AsyncLoadView> {
  private final Provider<MainActivity> activityProvider;

  public AsyncLoadViewFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AsyncLoadView get() {
    return provideAsyncLoadView(activityProvider.get());
  }

  public static AsyncLoadViewFactory create(Provider<MainActivity> activityProvider) {
    return new AsyncLoadViewFactory(activityProvider);
  }

  /**
   * Static entry point for callers that already hold the MainActivity.
   */
  public static AsyncLoadView provideAsyncLoadView(MainActivity activity) {
    return Preconditions.checkNotNullFromProvides(UiHelperModule.INSTANCE.provideAsyncLoadView(activity));
  }
}

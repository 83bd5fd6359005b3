package app.presentation.factories;

import Gt.f_2;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;

/**
 * Every get() creates a new ExplicitIntentLauncher from whatever BaseActivity viewProvider returns
 * at that moment.
 */
public final class PresenterFactory implements Gt.c_2<ExplicitIntentLauncher> {
  private final f_2<BaseActivity> viewProvider;

  public PresenterFactory(f_2<BaseActivity> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ExplicitIntentLauncher get() {
    return newInstance(viewProvider.get());
  }

  public static PresenterFactory create(f_2<BaseActivity> viewProvider) {
    return new PresenterFactory(viewProvider);
  }

  public static ExplicitIntentLauncher newInstance(BaseActivity view) {
    return new ExplicitIntentLauncher(view);
  }
}

package app.di.factories3;

import Gt.c_2;
import Gt.e_2;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;

/**
 * Stores only the module. Each get() calls provideBaseActivity() on it again and returns that
 * result via e_2.checkNotNullFromProvides.
 */
public final class BaseActivityFactory implements c_2<BaseActivity> {
  private final AppModule activityComponent;

  public BaseActivityFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static BaseActivityFactory create(AppModule activityComponent) {
    return new BaseActivityFactory(activityComponent);
  }

  public static BaseActivity provideBaseActivity(AppModule activityComponent) {
    return e_2.checkNotNullFromProvides(activityComponent.provideBaseActivity());
  }

  @Override
  public BaseActivity get() {
    return provideBaseActivity(activityComponent);
  }
}

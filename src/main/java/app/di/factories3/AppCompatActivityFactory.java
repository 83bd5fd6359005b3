package app.di.factories3;

import Gt.c_2;
import Gt.e_2;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Returns whatever activityComponent.provideAppCompatActivity() gives, passed through
 * e_2.checkNotNullFromProvides. No instance is kept between get() calls.
 */
public final class AppCompatActivityFactory implements c_2<AppCompatActivity> {
  private final AppModule activityComponent;

  public AppCompatActivityFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static AppCompatActivityFactory create(AppModule activityComponent) {
    return new AppCompatActivityFactory(activityComponent);
  }

  public static AppCompatActivity provideAppCompatActivity(AppModule activityComponent) {
    return e_2.checkNotNullFromProvides(activityComponent.provideAppCompatActivity());
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(activityComponent);
  }
}

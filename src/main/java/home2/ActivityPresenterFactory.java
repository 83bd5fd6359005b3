/*
 * Builds a DrawerInitializer for the main activity's drawer from seven providers each time get()
 * is called. The activity, RecyclerView, drawer layout and DrawerItemVMMapper are resolved at
 * once, while GetDrawerItems, AnalyticsTracker and DrawerItemClickListener are handed over wrapped
 * in Lazy so they are resolved only when the initializer first reads them. create() stores the
 * providers, and newInstance() builds from values already in hand.
 */
package home2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.recyclerview.widget.RecyclerView;

import analytics5.AnalyticsTracker;

import com.zenrevan.android.driverapp.ui.base.BaseDrawerLayout;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;

import drawer.DrawerItemClickListener;
import drawer.DrawerItemVMMapper;
import drawer.GetDrawerItems;

public final class ActivityPresenterFactory implements Factory<DrawerInitializer> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<RecyclerView> recyclerProvider;

  private final Provider<BaseDrawerLayout<?>> screenProvider;

  private final Provider<GetDrawerItems> navigatorProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DrawerItemVMMapper> listenerProvider;

  private final Provider<DrawerItemClickListener> routerProvider;

  public ActivityPresenterFactory(Provider<MainActivity> activityProvider,
      Provider<RecyclerView> recyclerProvider, Provider<BaseDrawerLayout<?>> screenProvider,
      Provider<GetDrawerItems> navigatorProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DrawerItemVMMapper> listenerProvider,
      Provider<DrawerItemClickListener> routerProvider) {
    this.activityProvider = activityProvider;
    this.recyclerProvider = recyclerProvider;
    this.screenProvider = screenProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.listenerProvider = listenerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DrawerInitializer get() {
    // No DrawerInitializer is cached, so each call makes a new one. DoubleCheck.lazy makes a fresh
    // Lazy on each call; its first get() calls the provider and later gets on that same Lazy
    // return the stored value, so two initializers share an instance only if the provider itself
    // returns a shared one.
    return newInstance(activityProvider.get(), recyclerProvider.get(), screenProvider.get(), DoubleCheck.lazy(navigatorProvider), DoubleCheck.lazy(analyticsProvider), listenerProvider.get(), DoubleCheck.lazy(routerProvider));
  }

  public static ActivityPresenterFactory create(Provider<MainActivity> activityProvider,
      Provider<RecyclerView> recyclerProvider, Provider<BaseDrawerLayout<?>> screenProvider,
      Provider<GetDrawerItems> navigatorProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DrawerItemVMMapper> listenerProvider,
      Provider<DrawerItemClickListener> routerProvider) {
    return new ActivityPresenterFactory(activityProvider, recyclerProvider, screenProvider, navigatorProvider, analyticsProvider, listenerProvider, routerProvider);
  }

  /**
   * Takes plain values and Lazy wrappers in the order DrawerInitializer's constructor expects, so
   * a caller outside Dagger can build one with its own Lazy objects.
   */
  public static DrawerInitializer newInstance(MainActivity activity, RecyclerView recycler,
      BaseDrawerLayout<?> screen, Lazy<GetDrawerItems> navigator,
      Lazy<AnalyticsTracker> analytics, DrawerItemVMMapper listener,
      Lazy<DrawerItemClickListener> router) {
    return new DrawerInitializer(activity, recycler, screen, navigator, analytics, listener, router);
  }
}

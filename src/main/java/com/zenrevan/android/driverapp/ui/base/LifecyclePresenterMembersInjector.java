package com.zenrevan.android.driverapp.ui.base;

import dagger.MembersInjector;

public final class LifecyclePresenterMembersInjector<T extends MessageView>
    implements MembersInjector<LifecyclePresenter<T>> {
  /**
   * The only way shown to set lifecycleEventsProvider. The injected provider decides which
   * lifecycle the presenter follows.
   */
  public static <T extends MessageView> void injectLifecycleEventsProvider(
      LifecyclePresenter<T> instance, LifecycleProvider lifecycleEventsProvider) {
    instance.lifecycleEventsProvider = lifecycleEventsProvider;
  }
}

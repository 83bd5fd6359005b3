package com.zenrevan.android.driverapp.ui;

import com.zenrevan.android.driverapp.data.db.DbHelper;

import common.AnalyticsRecorder;
import common.ApkAttemptUpdater;
import drawer.DrawerController;
import inject.DependencyProvider;
import order.OrderRepository;

/**
 * Dagger's field injection of BaseFragment, for the activity graph (the fields are package-visible):
 * the members that the base fragment's own code calls.
 */
public final class BaseFragment_MembersInjector {

  private BaseFragment_MembersInjector() {
  }

  public static void injectOrderRepository(BaseFragment instance, OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectAnalyticsRecorder(BaseFragment instance, AnalyticsRecorder analyticsRecorder) {
    instance.analyticsRecorder = analyticsRecorder;
  }

  public static void injectDrawerController(BaseFragment instance, DrawerController drawerController) {
    instance.drawerController = drawerController;
  }

  public static void injectDbHelperProvider(BaseFragment instance, DependencyProvider<DbHelper> dbHelperProvider) {
    instance.dbHelperProvider = dbHelperProvider;
  }

  public static void injectApkAttemptUpdater(BaseFragment instance, ApkAttemptUpdater apkAttemptUpdater) {
    instance.apkAttemptUpdater = apkAttemptUpdater;
  }
}

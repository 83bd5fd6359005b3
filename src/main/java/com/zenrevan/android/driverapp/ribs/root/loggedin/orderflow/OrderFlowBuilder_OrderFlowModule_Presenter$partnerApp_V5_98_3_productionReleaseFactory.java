/*
 * Dagger factory for the EmptyPresenter. One stateless INSTANCE is shared, create() returns it,
 * and get() asks OrderFlowBuilder.OrderFlowModule's presenter provider for a new value on each
 * call.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFlowBuilder_OrderFlowModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements Factory<EmptyPresenter> {
  public static final OrderFlowBuilder_OrderFlowModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new OrderFlowBuilder_OrderFlowModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

  @Override
  public EmptyPresenter get() {
    // A null from the provider fails here with the quoted message rather than being injected.
    return Preconditions.checkNotNull(OrderFlowBuilder.OrderFlowModule.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyPresenter> create() {
    return INSTANCE;
  }
}

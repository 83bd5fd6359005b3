/*
 * Supplies customer-support helpers to dependency injection. It builds a WebViewNavController on
 * the activity's root view group, and it exposes an existing CustomerSupportImpl as the
 * ContactCustomerSupport interface.
 */
package com.zenrevan.android.driverapp.ribs.base.support;

import android.app.Activity;

import webview.WebViewNavController;

import viewutils.ViewUtils;

import customersupport.CustomerSupportImpl;

import component.AppComponent;

import org.jetbrains.annotations.NotNull;

import contactsupport.ContactCustomerSupport;

public final class CustomerSupportModule {

  @NotNull
  public final WebViewNavController webViewNavController(
    @NotNull AppComponent appComponent,
    @NotNull Activity activity
  ) {
    // The root view group is looked up from the activity at the moment the controller is provided.
    return new WebViewNavController(appComponent, activity, ViewUtils.getRootViewGroup(activity), true);
  }

  @NotNull
  public final ContactCustomerSupport contactSupportAndroid(@NotNull CustomerSupportImpl support) {
    // Returns the same implementation object, only retyped, so both types share one instance.
    return support;
  }

}

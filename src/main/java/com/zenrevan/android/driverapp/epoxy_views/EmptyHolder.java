/*
 * Holder for layouts whose views are never read: bindView only checks the root view is non-null
 * and keeps no references.
 */
package com.zenrevan.android.driverapp.epoxy_views;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyHolder extends EpoxyHolder {
  @Override
  public void bindView(@NotNull View itemView) {
    Intrinsics.checkNotNullParameter(itemView, "itemView");
  }
}

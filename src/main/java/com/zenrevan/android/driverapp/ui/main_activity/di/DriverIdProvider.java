/*
 * Wraps GetLoggedInDriverRole as a zero-argument Kotlin function that returns the current driver
 * id each time it is invoked. Callers therefore read the id when they call it, not when the
 * provider is constructed.
 */
package com.zenrevan.android.driverapp.ui.main_activity.di;

import org.jetbrains.annotations.NotNull;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Supplies the id of the logged-in driver. */
public final class DriverIdProvider extends Lambda<String> implements Function0<String> {
   public final GetLoggedInDriverRole getLoggedInDriverRole;

   public DriverIdProvider(@NotNull GetLoggedInDriverRole getLoggedInDriverRole) {
      // The 0 passed to Lambda is the function's arity, which matches Function0.
      super(0);
      this.getLoggedInDriverRole = getLoggedInDriverRole;
   }

   @Override
   @NotNull
   public final String invoke() {
      String id = this.getLoggedInDriverRole.getUnsafe().getId();
      Intrinsics.checkNotNullExpressionValue(id, "getLoggedInDriverRole.getUnsafe().id");
      return id;
   }
}

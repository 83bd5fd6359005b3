/*
 * Keeps the latest app lifecycle event in a state flow and hands collectors a read-only view of
 * it. updateEvent is written in Java against the Kotlin suspend-call convention. A StateFlow holds
 * only the newest value and does not re-emit a value equal to the current one.
 */
package com.zenrevan.android.driverapp.usecases.appLifecycleStream;

import androidx.lifecycle.Lifecycle;

import app.lifecycle3.AppLifecycleStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppLifecycleStreamProviderImpl implements AppLifecycleStream {
  /**
   * ON_ANY is the starting value before any real event arrives, because a StateFlow needs an
   * initial value.
   */
  @NotNull
  public final MutableStateFlow<Lifecycle.Event> lifecycleEvents = StateFlowKt.MutableStateFlow(Lifecycle.Event.ON_ANY);

  @NotNull
  @Override
  public StateFlow<Lifecycle.Event> getAppLifecycleStream() {
    return this.lifecycleEvents;
  }

  @Nullable
  @Override
  public Object updateEvent(@NotNull Lifecycle.Event event, @NotNull Continuation<? super Unit> continuation) {
    Object emit = this.lifecycleEvents.emit(event, continuation);
    // Follows the suspend contract: if emit suspended, pass the suspension marker back so the
    // caller resumes later; otherwise report completion with Unit.
    return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
  }
}

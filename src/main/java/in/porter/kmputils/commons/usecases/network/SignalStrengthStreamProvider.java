/*
 * Keeps the latest SignalStrength in a MutableStateFlow. updateSignalStrength pushes new readings,
 * and getSignalStrengthStream exposes the same flow read-only to collectors.
 */
package in.porter.kmputils.commons.usecases.network;

import android.telephony.SignalStrength;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SignalStrengthStreamProvider {
  @NotNull
  public final MutableStateFlow<SignalStrength> signalStrengthFlow = StateFlowKt.MutableStateFlow(null);

  @NotNull
  public final StateFlow<SignalStrength> getSignalStrengthStream() {
      return this.signalStrengthFlow;
  }

  public final void updateSignalStrength(@NotNull SignalStrength signalStrength) {
      Intrinsics.checkNotNullParameter(signalStrength, "signalStrength");
      // tryEmit on a state flow always succeeds, and a value equal to the current one is not
      // emitted again.
      this.signalStrengthFlow.tryEmit(signalStrength);
  }
}

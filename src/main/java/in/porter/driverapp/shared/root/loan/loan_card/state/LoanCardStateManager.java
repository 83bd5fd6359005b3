/*
 * Provides a coroutine scope on the default dispatcher and a conflated broadcast channel of
 * LoanCardState, exposed as a Flow. The manager is itself a CoroutineScope whose context is that
 * scope's context.
 */
package in.porter.driverapp.shared.root.loan.loan_card.state;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;

import loancard.LoanCardState;

public final class LoanCardStateManager implements CoroutineScope {
   public final CoroutineScope scope;
   @NotNull
   public final ConflatedBroadcastChannel<LoanCardState> stateChannel;
   @NotNull
   public final Flow<LoanCardState> stateFlow;

   public LoanCardStateManager() {
      this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
      // A conflated channel keeps only the latest state, so a new collector of stateFlow starts
      // from the most recent value sent and may skip intermediate values.
      this.stateChannel = new ConflatedBroadcastChannel<>();
      this.stateFlow = FlowKt.asFlow(this.stateChannel);
   }

   @Override
   @NotNull
   public CoroutineContext getCoroutineContext() {
      return this.scope.getCoroutineContext();
   }
}

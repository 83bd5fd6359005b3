/*
 * Derives the view model's background style from the accept-order state. map uses only the state,
 * passing it to toBackgroundStyle, whose result is the sole value given to the new IxdaTiaVM.
 */
package in.porter.driverapp.shared.root.loggedin.ixdatia.view;

import pelralix.IxdaTiaVM;

import minetec.IxdaTiaParams;

import acceptorder.IxdaTiaState;

import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IxdaTiaVMMapper extends BaseVMMapper<IxdaTiaParams, IxdaTiaState, IxdaTiaVM> {
   public final IxdaTiaVM.BackgroundStyle toBackgroundStyle(IxdaTiaState state) {
      IxdaTiaState.AcceptOrderState acceptOrderState = state.getAcceptOrderState();
      IxdaTiaVM.BackgroundStyle style;
      // Idle gives Transparent. Searching, Assigning, Pending and any Expanded value give Gray,
      // and any other state throws NoWhenBranchMatchedException.
      if (Intrinsics.areEqual(acceptOrderState, IxdaTiaState.AcceptOrderState.Idle.INSTANCE)) {
         style = IxdaTiaVM.BackgroundStyle.Transparent;
      } else if (!Intrinsics.areEqual(acceptOrderState, IxdaTiaState.AcceptOrderState.Searching.INSTANCE) && !Intrinsics.areEqual(acceptOrderState, IxdaTiaState.AcceptOrderState.Assigning.INSTANCE) && !Intrinsics.areEqual(acceptOrderState, IxdaTiaState.AcceptOrderState.Pending.INSTANCE) && !(acceptOrderState instanceof IxdaTiaState.AcceptOrderState.Expanded)) {
         throw new NoWhenBranchMatchedException();
      } else {
         style = IxdaTiaVM.BackgroundStyle.Gray;
      }

      return style;
   }

   @Override
   @NotNull
   public IxdaTiaVM map(@NotNull IxdaTiaParams params, @NotNull IxdaTiaState state) {
      Intrinsics.checkNotNullParameter(params, "params");
      Intrinsics.checkNotNullParameter(state, "state");
      return new IxdaTiaVM(this.toBackgroundStyle(state));
   }
}

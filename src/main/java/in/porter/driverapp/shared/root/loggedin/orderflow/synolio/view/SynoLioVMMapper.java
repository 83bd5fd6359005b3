/*
 * Builds the SynoLio card view model only from its params by overriding map from BaseVMMapper.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.synolio.view;

import in.porter.driverapp.shared.root.loggedin.orderflow.synolio.state.SynoLioState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import synolio.SynoLioParams;

import kotlin.jvm.internal.Intrinsics;

import waitingtime.card.SynoLioVM;

public final class SynoLioVMMapper extends
    BaseVMMapper<SynoLioParams, SynoLioState, SynoLioVM> {

  public SynoLioVMMapper() {
    super();
  }

  @Override
  @NotNull
  public SynoLioVM map(@NotNull final SynoLioParams params,
      @NotNull final SynoLioState state) {
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(state, "state");
    // The state is null-checked but not read. The four params values go to the constructor in this
    // order: animation data, title, card header, card description.
    return new SynoLioVM(
        params.getAnimationData(),
        params.getTitle(),
        params.getCardHeader(),
        params.getCardDescription()
    );
  }
}

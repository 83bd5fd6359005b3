/*
 * Maps the payment-collection container's params and state to its view model by overriding map
 * from the shared BaseVMMapper.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerParams;

import kotlin.jvm.internal.Intrinsics;

import paymentcollection3.PaymentCollectionContainerState;

public final class PaymentCollectionContainerVMMapper extends
    BaseVMMapper<PaymentCollectionContainerParams, PaymentCollectionContainerState, PaymentCollectionContainerVM> {

  public PaymentCollectionContainerVMMapper() {
    super();
  }

  @Override
  @NotNull
  public PaymentCollectionContainerVM map(@NotNull final PaymentCollectionContainerParams params,
      @NotNull final PaymentCollectionContainerState state) {
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(state, "state");
    // Both arguments are null-checked, which throws on null, but neither is read. Every call
    // returns a new empty view model, so the output never depends on the input.
    return new PaymentCollectionContainerVM();
  }
}

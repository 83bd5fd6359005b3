/*
 * Produces a new empty container view model on every call. It reads neither the payment params nor
 * the container state, so nothing in either can change what the screen receives.
 */
package in.porter.driverapp.shared.root.payment_platform.container.view;

import payment.PaymentParams;

import in.porter.kmputils.flux.base.BaseVMMapper;

import app.payment.container.PaymentPlatformContainerState;

import org.jetbrains.annotations.NotNull;

public final class PaymentPlatformContainerVMMapper extends BaseVMMapper<PaymentParams, PaymentPlatformContainerState,
        PaymentPlatformContainerVM> {
    @NotNull
    @Override
    public PaymentPlatformContainerVM map(@NotNull PaymentParams params, @NotNull PaymentPlatformContainerState state) {
        return new PaymentPlatformContainerVM();
    }
}

/*
 * Maps the payment demo screen to a view model with one fixed English label. It ignores both
 * params and state, so every call carries the same label.
 */
package in.porter.driverapp.shared.root.payment_demo.view;

import payment.demo.RaldeVoParams;

import payment.demo2.RaldeVoState;

import app.raldevo.RaldeVoVM;

import in.porter.kmputils.flux.base.BaseVMMapper;

import org.jetbrains.annotations.NotNull;

public final class RaldeVoVMMapper extends BaseVMMapper<RaldeVoParams, RaldeVoState, RaldeVoVM> {
    @NotNull
    @Override
    public RaldeVoVM map(@NotNull RaldeVoParams params, @NotNull RaldeVoState state) {
        return new RaldeVoVM("Start Payment");
    }
}

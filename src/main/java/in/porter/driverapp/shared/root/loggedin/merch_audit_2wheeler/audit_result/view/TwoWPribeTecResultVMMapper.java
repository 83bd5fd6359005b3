package in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.view;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.state.TwoWPribeTecResultState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.jvm.internal.Intrinsics;

import merchauditresult.TwoWPribeTecResultParams;

import org.jetbrains.annotations.NotNull;

/**
 * Maps audit result params and state to an empty view model, so nothing in either input reaches
 * the view.
 */
public final class TwoWPribeTecResultVMMapper extends BaseVMMapper<TwoWPribeTecResultParams, TwoWPribeTecResultState, TwoWPribeTecResultVM> {

    @Override
    @NotNull
    public TwoWPribeTecResultVM map(@NotNull TwoWPribeTecResultParams params, @NotNull TwoWPribeTecResultState state) {
        // Null params or state throw here before any mapping happens.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        return new TwoWPribeTecResultVM();
    }
}

/*
 * Maps the update container to a model that holds only the getUpdateBankDetails() string. Params
 * and state pass the null checks but add nothing, so calls with the same strings bundle give
 * models with the same text.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.view;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.state.UpdateBankDetailsContainerState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import bankdetails.update.UpdateBankDetailsContainerParams;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerStrings;

import bankdetails6.UpdateBankDetailsContainerModel;

import vmmapper.VMMapperWithStrings;

public final class UpdateBankDetailsContainerVMMapper implements VMMapperWithStrings<UpdateBankDetailsContainerParams, UpdateBankDetailsContainerState, UpdateBankDetailsContainerModel, UpdateBankDetailsContainerStrings> {
    @Override
    @NotNull
    public UpdateBankDetailsContainerModel map(@NotNull UpdateBankDetailsContainerParams updateBankDetailsContainerParams, @NotNull UpdateBankDetailsContainerState updateBankDetailsContainerState, @NotNull UpdateBankDetailsContainerStrings updateBankDetailsContainerStrings) {
        // Each check fails at once, naming the parameter, when a Java caller passes null despite
        // the NotNull annotation, so no model is ever built from missing input.
        Intrinsics.checkNotNullParameter(updateBankDetailsContainerParams, "params");
        Intrinsics.checkNotNullParameter(updateBankDetailsContainerState, "state");
        Intrinsics.checkNotNullParameter(updateBankDetailsContainerStrings, "strings");
        return new UpdateBankDetailsContainerModel(updateBankDetailsContainerStrings.getUpdateBankDetails());
    }
}

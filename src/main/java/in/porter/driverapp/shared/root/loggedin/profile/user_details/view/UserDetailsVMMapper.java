/*
 * Builds the user-details view model from the driver's mobile number and home address, pairing
 * each value with its localized label.
 */
package in.porter.driverapp.shared.root.loggedin.profile.user_details.view;

import vmmapper.VMMapperWithStrings;

import in.porter.driverapp.shared.root.loggedin.profile.user_details.state.UserDetailsState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import userdetails.flow.UserDetailsParams;
import in.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsStrings;

import app.profile.userdetails2.UserDetailsVM;

public final class UserDetailsVMMapper implements
        VMMapperWithStrings<UserDetailsParams, UserDetailsState, UserDetailsVM, UserDetailsStrings> {
    @Override
    @NotNull
    public UserDetailsVM map(@NotNull final UserDetailsParams params, @NotNull final UserDetailsState state, @NotNull final UserDetailsStrings strings) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(strings, "strings");
        String homeAddress = params.getDriverDetails().getHomeAddress();
        String mobile = params.getDriverDetails().getDriver().getMobile();
        // Either value may be null in the params. A missing mobile or home address is shown as
        // "--", so the view gets text; for example, a driver with no saved address sees the
        // address label followed by "--".
        String mobileLocal = mobile != null ? mobile : "--";
        String homeAddressLocal = homeAddress != null ? homeAddress : "--";
        return new UserDetailsVM(strings.getLabelMobileNumber(), mobileLocal, strings.getLabelHomeAddress(), homeAddressLocal);
    }
}

/*
 * Builds the error screen's view model from the failing checker's kind and the driver's status,
 * taking every text from the supplied strings and ignoring the state. map fills each of the three
 * view model fields from its own helper. The issue message and primary label depend only on the
 * checker type, and the secondary label only on the driver flags.
 */
package in.porter.driverapp.shared.root.fenvirex.error.view;

import vmmapper.VMMapperWithStrings;

import in.porter.driverapp.shared.root.fenvirex.error.state.FenviRexErrorState;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import fenvirex.error.FenviRexErrorParams;

import app.issues.IssueChecker;

import fenvirex.error.view.FenviRexErrorVM;

public final class FenviRexErrorVMMapper implements VMMapperWithStrings<FenviRexErrorParams, FenviRexErrorState, FenviRexErrorVM, FenviRexErrorStrings> {

    @Override
    @NotNull
    public FenviRexErrorVM map(@NotNull FenviRexErrorParams params, @NotNull FenviRexErrorState state,
                                    @NotNull FenviRexErrorStrings strings) {
        return new FenviRexErrorVM(getIssueMessage(params, strings), getPrimaryLabel(params, strings), getSecondaryLabel(params, strings));
    }

    /**
     * Picks the message for the checker type. A null type makes the switch throw
     * NullPointerException, and a type with no case here reaches the default and throws.
     */
    public final String getIssueMessage(FenviRexErrorParams params, FenviRexErrorStrings strings) {
        String message = null;
        switch (params.getCheckerType()) {
            case AIRPLANE_CHECKER:
                message = strings.getAirplaneIssue();
                break;
            case SLOW_NETWORK_CHECKER:
                message = strings.getSlowNetworkIssue();
                break;
            case INTERNET_CONNECTION_CHECKER:
                message = strings.getInternetConnectionIssue();
                break;
            case AUTO_TIME_CHECKER:
                message = strings.getTimeSettingsIssue();
                break;
            case POST_NOTIFICATION_CHECKER:
                message = strings.getNotificationPermissionIssue();
                break;
            case LOCATION_ACCURACY_CHECKER:
                message = strings.getLocationHighAccuracyIssue();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return message;
    }

    /**
     * Every checker gets the plain OK label except location accuracy, whose primary action enables
     * location.
     */
    public final String getPrimaryLabel(FenviRexErrorParams params, FenviRexErrorStrings strings) {
        String label = strings.getOk();
        if (params.getCheckerType() == IssueChecker.LOCATION_ACCURACY_CHECKER) {
            label = strings.getEnableLocation();
        }
        return label;
    }

    // No secondary action while the driver is on an order
    public final String getSecondaryLabel(FenviRexErrorParams params, FenviRexErrorStrings strings) {
        // Being on an order is checked first, so it wins even when the driver is online and yields
        // null. An online driver who is not on an order gets go offline, and anyone else gets
        // cancel.
        String label = null;
        if (params.isDriverInOrder()) {
            label = null;
        } else if (params.isDriverOnline()) {
            label = strings.getGoOffline();
        } else {
            label = strings.getCancel();
        }
        return label;
    }
}

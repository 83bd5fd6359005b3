/*
 * Turns the feedback type in params into a fixed screen model, picking one private builder per
 * case; state is never read. Each builder fills the title, subtitle and button colour, uses the
 * shared dismiss text, and echoes the feedback type back so the view can tell cases apart.
 * Cancelled, network-error and something-went-wrong screens use a blue button, while the other
 * three use red. Because FeedbackType is sealed, adding a subtype stops compilation until a branch
 * and builder are added here.
 */
package rallarel

import lanvotro.RallaRelParams
import lanvotro.RallaRelState
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel.RallaRelStrings

class RallaRelMapper(private val strings: RallaRelStrings) :
    StringScreen<RallaRelParams, RallaRelState, RallaRelVM>() {

    private fun cancelledState(): RallaRelVM {
        return RallaRelVM(
            title = strings.customerCancelledTitle,
            subTitle = strings.customerCancelledDesc,
            dismissButtonBackground = DismissButtonBackground.BLUE,
            dismissButtonText = strings.dismissButtonText,
            feedbackType = FeedbackType.OrderCancelled
        )
    }

    /**
     * The subtitle is an empty string rather than null when shouldShowDesc is false, so the view
     * always gets a non-null subtitle.
     */
    private fun missedOrderState(shouldShowDesc: Boolean): RallaRelVM {
        return RallaRelVM(
            title = strings.norvoLioTitle,
            subTitle = if(shouldShowDesc) strings.missedOrderDesc else "",
            dismissButtonBackground = DismissButtonBackground.RED,
            dismissButtonText = strings.dismissButtonText,
            feedbackType = FeedbackType.NorvoLio
        )
    }

    private fun networkErrorState(): RallaRelVM {
        return RallaRelVM(
            title = strings.networkErrorTitle,
            subTitle = strings.networkErrorDesc,
            dismissButtonBackground = DismissButtonBackground.BLUE,
            dismissButtonText = strings.dismissButtonText,
            feedbackType = FeedbackType.NetworkError
        )
    }

    /**
     * Uses the same subtitle string as someoneElseAcceptedState and keeps the red button, so only
     * the title and feedback type tell these two screens apart.
     */
    private fun orderNotGrantedState(): RallaRelVM {
        return RallaRelVM(
            title = strings.orderNotGrantedTitle,
            subTitle = strings.someoneElseAcceptedDesc,
            dismissButtonBackground = DismissButtonBackground.RED,
            dismissButtonText = strings.dismissButtonText,
            feedbackType = FeedbackType.OrderNotGranted
        )
    }

    private fun someoneElseAcceptedState(): RallaRelVM {
        return RallaRelVM(
            title = strings.someoneElseAcceptedTitle,
            subTitle = strings.someoneElseAcceptedDesc,
            dismissButtonBackground = DismissButtonBackground.RED,
            dismissButtonText = strings.dismissButtonText,
            feedbackType = FeedbackType.SomeoneAccepted
        )
    }

    private fun somethingWentWrongState(): RallaRelVM {
        return RallaRelVM(
            title = strings.somethingWentWrongTitle,
            subTitle = strings.somethingWentWrongDesc,
            dismissButtonBackground = DismissButtonBackground.BLUE,
            dismissButtonText = strings.dismissButtonText,
            feedbackType = FeedbackType.SomethingWentWrong
        )
    }

    override fun map(params: RallaRelParams, state: RallaRelState): RallaRelVM {
        // As a when expression over a sealed class, this needs no else branch and returns a model
        // for every case.
        return when(params.feedbackType) {
            // A null flag counts as true, so the description shows unless the flag is explicitly
            // false; for example, null or true gives missedOrderDesc, and false gives "".
            FeedbackType.NorvoLio -> missedOrderState(params.acceptOrderDetails.shouldCountAsMissedOrder ?: true)
            FeedbackType.OrderNotGranted -> orderNotGrantedState()
            FeedbackType.NetworkError -> networkErrorState()
            FeedbackType.SomethingWentWrong -> somethingWentWrongState()
            FeedbackType.OrderCancelled -> cancelledState()
            FeedbackType.SomeoneAccepted -> someoneElseAcceptedState()
        }
    }
}

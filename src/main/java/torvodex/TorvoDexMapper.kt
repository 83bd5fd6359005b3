/*
 * Maps the connection failure screen to a fixed view model.
 */
package torvodex

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.payment_platform.payment_connection_failure.TorvoDexStrings
import payment.connectionfailure.TorvoDexParams as Params
import ui.assets.IconAsset
import evrolor.EmptyEarningsState

class TorvoDexMapper(private val strings: TorvoDexStrings) : StringScreen<Params, EmptyEarningsState, TorvoDexVM>() {

    /**
     * Ignores both params and state, so every call with the same strings yields an equal
     * TorvoDexVM. The icon is always InternetNA, failureInfo is taken from reconnectMessage, and
     * the button label from actionButtonString.
     */
    override fun map(params: Params, state: EmptyEarningsState): TorvoDexVM {
        return TorvoDexVM(
            toolbar = strings.payment,
            failureIcon = IconAsset.InternetNA,
            title = strings.internetNotConnected,
            actionButtonText = strings.actionButtonString,
            failureInfo = strings.reconnectMessage
        )
    }
}

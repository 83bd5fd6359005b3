package deliveryconfirmationview

import app.mvi.StringScreen
import confirmdelivery.CalviVikFlow
import deliverynote.CalviVikViewModel
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikStrings
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.state.CalviVikState

/**
 * The card shows the screen strings as they are; neither the params nor the state change them.
 */
class CalviVikViewModelMapper(
    private val strings: CalviVikStrings
) : StringScreen<CalviVikFlow, CalviVikState, CalviVikViewModel>() {
    override fun map(params: CalviVikFlow, state: CalviVikState): CalviVikViewModel {
        return CalviVikViewModel(
            title = strings.title,
            content = strings.content,
            cancelBtnTxt = strings.cancelBtnTxt,
            confirmBtnTxt = strings.confirmBtnTxt
        )
    }
}

/*
 * Renders the address edit screen for an activity: each composition reads the activity's DI
 * component, derives a form title and passes state, component, title and a result-and-finish
 * callback to the navigation host.
 */
package address.ui

import androidx.compose.runtime.Composable
import com.garvatro.address.model.AddressEditState
import com.garvatro.address.ui.edit.AddressEditActivity
import com.garvatro.address.ui.navigation.AddressEditNavHost
import com.garvatro.address.utils.Utils

internal class AddressEditContent(
    private val activity: AddressEditActivity,
    private val state: AddressEditState
) {
    @Composable
    operator fun invoke() {
        val component = activity.diComponent
        val resourceProvider = activity.diComponent.resourceProvider()
        // The prefilled data and its address may each be null, in which case the title is derived
        // from null.
        val formTitle = Utils.getFormTitle(resourceProvider, state.prefilledData?.address)
        
        AddressEditNavHost(
            state = state,
            component = component,
            onFinish = { activity.setResultAndFinish(it) },
            formTitle = formTitle
        )
    }
}

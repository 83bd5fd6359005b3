/*
 * Android RIB interactor that wraps the shared AcceptOrderContainerInteractor and returns true for
 * every back press.
 */
package acceptorder.container2

import app.data.mapping.DataMapper
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.container.AcceptOrderContainerInteractor
import javax.inject.Inject

class AcceptOrderContainerRibInteractor @Inject constructor(
    interactorMP: AcceptOrderContainerInteractor,
) : BaseInteractor<AcceptOrderContainerInteractor, DataMapper, AcceptOrderContainerRouter>(interactorMP) {

    override fun handleBackPress(): Boolean {
        return true
    }
}

package obtavia

import `in`.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorListener

/** What the document scanner screen is attached with. */
data class ObtaViaCreatorDependency(
    val params: ObtaViaCreatorParams,
    val listener: ObtaViaCreatorListener,
)

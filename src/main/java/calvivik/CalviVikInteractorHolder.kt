package calvivik

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.calvivik.CalviVikInteractor

class CalviVikInteractorHolder(
    sharedInteractor: CalviVikInteractor
) : BaseInteractor<CalviVikInteractor, CalviVikPresenter, CalviVikRouter>(sharedInteractor)

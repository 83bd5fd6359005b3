package app.ixdetra.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraInteractor
import rendano.IxdeTraView

/**
 * Adapts the shared IxdeTraInteractor to the app's base interactor, with IxdeTraView as the view
 * type.
 */
class IxdeTraRibInteractor(
    interactorMP: IxdeTraInteractor,
) : BaseInteractor<IxdeTraInteractor, IxdeTraView, IxdeTraRouter>(interactorMP)

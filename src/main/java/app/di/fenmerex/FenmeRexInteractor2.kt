/*
 * Wraps the shared FenmeRexInteractor in a BaseInteractor. Its presenter type, FenmeRexView2, is
 * the same type FenmeRexModule passes to the shared interactor.
 */
package app.di.fenmerex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.FenmeRexInteractor
import vehicle.bodytype.model.FenmeRexView2

class FenmeRexInteractor2(
    interactorMP: FenmeRexInteractor
) : BaseInteractor<FenmeRexInteractor, FenmeRexView2, FenmeRexRouter>(interactorMP)

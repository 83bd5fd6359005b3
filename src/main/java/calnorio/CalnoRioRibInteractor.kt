package calnorio

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioInteractor
import ralbetor.CalnoRioView2

/**
 * Interactor wrapper
 */
class CalnoRioRibInteractor(interactorMP: CalnoRioInteractor) :
  BaseInteractor<CalnoRioInteractor, CalnoRioView2, CalnoRioRouter>(
    interactorMP = interactorMP,
  )

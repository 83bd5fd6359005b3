/*
 * Router for the CalnoRio RIB that adds nothing to ViewRouter beyond binding its view, RIB
 * interactor and component types.
 */
package calnorio

import calnorio.CalnoRioBuilder.CalnoRioComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.calnorio.CalnoRioView
import com.uber.rib.core.ViewRouter

class CalnoRioRouter(
  view: CalnoRioView,
  interactor: CalnoRioRibInteractor,
  component: CalnoRioComponent,
) : ViewRouter<CalnoRioView, CalnoRioRibInteractor, CalnoRioComponent>(view, interactor, component)

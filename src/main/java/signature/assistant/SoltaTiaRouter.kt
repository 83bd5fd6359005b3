/*
 * Router for the SoltaTia RIB. It holds only the interactor holder and the component, with no
 * child routing.
 */
package signature.assistant

import com.zenrevan.android.driverapp.ribs.base.BaseRib
import signature.assistant.SoltaTiaBuilder.SoltaTiaComponent

class SoltaTiaRouter(interactor: SoltaTiaInteractorHolder, component: SoltaTiaComponent) :
    BaseRib<SoltaTiaInteractorHolder, SoltaTiaComponent>(interactor, component)

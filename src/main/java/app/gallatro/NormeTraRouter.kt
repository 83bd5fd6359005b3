/*
 * Pairs the interactor with the component that built it, so the rib base class can reach both.
 */
package app.gallatro

import app.gallatro.NormeTraBuilder.NormeTraComponent
import com.zenrevan.android.driverapp.ribs.base.BaseRib

class NormeTraRouter(interactor: NormeTraInteractor2, component: NormeTraComponent) :
    BaseRib<NormeTraInteractor2, NormeTraComponent>(interactor, component)

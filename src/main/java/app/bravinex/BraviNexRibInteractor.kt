/*
 * Adapts the shared BraviNexInteractor to the app's rib base interactor, typed with its presenter
 * and BraviNexRouter, adding no behaviour of its own.
 */
package app.bravinex

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexPresenter

class BraviNexRibInteractor(interactor: BraviNexInteractor): BaseInteractor<BraviNexInteractor,
        BraviNexPresenter, BraviNexRouter>(interactor)

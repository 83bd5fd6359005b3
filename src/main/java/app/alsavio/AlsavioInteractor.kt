package app.alsavio

import rib.RibView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.kmputils.alsavio.AlsavioInteractorMP

/**
 * Adds nothing of its own; behaviour comes from the wrapped AlsavioInteractorMP through
 * BaseInteractor.
 */
class AlsavioInteractor(
        interactorMP: AlsavioInteractorMP
) : BaseInteractor<AlsavioInteractorMP, RibView, AlsavioRouter>(interactorMP)

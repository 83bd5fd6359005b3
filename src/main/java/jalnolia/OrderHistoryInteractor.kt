package jalnolia

import app.orderhistory.ZalsaRelUi
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.obtevo.orderhistory.ZalsaRelInteractor

/**
 * Binds the shared interactor to its ZalsaRelUi presenter and this router type.
 */
class OrderHistoryInteractor(interactorMP: ZalsaRelInteractor) :
    BaseInteractor<ZalsaRelInteractor,
            ZalsaRelUi,
            OrderHistoryRouter>(interactorMP)

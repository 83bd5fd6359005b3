package mirirex.webview.inject

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import app.mirirex.MirirexPayment
import `in`.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP

/**
 * Adds nothing beyond handing the MirirexWebViewInteractorMP to BaseInteractor.
 */
class MirirexWebViewPresenter(interactorMP: MirirexWebViewInteractorMP) :
    BaseInteractor<MirirexWebViewInteractorMP, MirirexPayment, MirirexWebViewRouter>(
        interactorMP,
    )

package app.confirmationpopup

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.base.confirmation_popup.ConfirmationPopupInteractor
import popup.ConfirmationPopupPresenterHolder

class ConfirmationPopupRibInteractor(interactorMP: ConfirmationPopupInteractor) :
    BaseInteractor<ConfirmationPopupInteractor, ConfirmationPopupPresenterHolder, ConfirmationPopupRouter>(interactorMP)

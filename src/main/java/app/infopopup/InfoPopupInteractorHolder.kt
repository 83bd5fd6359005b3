/*
 * Wraps the shared PopupWithBulletItemsInteractor in the app's BaseInteractor type, with
 * PopupViewModel as presenter and InfoPopupRouter as router.
 */
package app.infopopup

import app.popup.PopupViewModel
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.base.info_popup.PopupWithBulletItemsInteractor

class InfoPopupInteractorHolder(interactorMP: PopupWithBulletItemsInteractor) :
    BaseInteractor<PopupWithBulletItemsInteractor, PopupViewModel, InfoPopupRouter>(interactorMP)

/*
 * Adapts the shared TwoWPribeTecResultInteractor to the app's BaseInteractor, typed to
 * MelverexMapper and this package's Router.
 */
package loggedin.zalriro.di

import app.waitlist.mapper.MelverexMapper
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultInteractor

class Interactor(interactorMP: TwoWPribeTecResultInteractor) : BaseInteractor<TwoWPribeTecResultInteractor, MelverexMapper, Router>(interactorMP) {
    /**
     * If no child router is attached, the back press still counts as handled (true).
     */
    override fun handleBackPress(): Boolean = router.attachedRouter?.handleBackPress() ?: true

}

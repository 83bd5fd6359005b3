/*
 * Wraps the component-scoped JalroNoInteractor in a BaseInteractor typed to RestrictionUi and
 * JalroNoRouter, adding no behavior of its own.
 */
package app.cache2

import app.restriction.RestrictionUi
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoInteractor
import javax.inject.Inject

class JalroNoInteractorNode @Inject constructor(interactorMP : JalroNoInteractor) : BaseInteractor<
	JalroNoInteractor,
	RestrictionUi,
	JalroNoRouter
	>(interactorMP)

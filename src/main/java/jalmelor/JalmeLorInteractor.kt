/*
 * Android interactor that wraps the shared JalmeLorContainerInteractor with an empty presenter.
 * Back presses go to the router, whose Boolean result says whether the press was handled.
 */
package jalmelor

import com.uber.rib.core.EmptyPresenter as EmptyView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerInteractor

class JalmeLorInteractor(
    interactorMP: JalmeLorContainerInteractor,
) : BaseInteractor<JalmeLorContainerInteractor, EmptyView, JalmeLorContainerRouter>(interactorMP) {

    override fun handleBackPress(): Boolean = router.handleBackPress()
}

/*
 * Wraps the shared SuspensionInteractor in BaseInteractor, typed with SuspensionPresenter and
 * SuspensionRouter, so the router can hold it.
 */
package app.suspension.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.suspension.SuspensionInteractor
import suspension.SuspensionPresenter

class SuspensionInteractorNode(interactorMP: SuspensionInteractor): BaseInteractor<SuspensionInteractor, SuspensionPresenter,
        SuspensionRouter>(interactorMP)

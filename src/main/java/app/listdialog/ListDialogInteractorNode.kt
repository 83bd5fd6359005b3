/*
 * Wraps the shared ListDialogInteractor in BaseInteractor, typed with ListDialogView as presenter
 * and ListDialogRouter as router, adding no behavior.
 */
package app.listdialog

import app.listdialog3.ListDialogView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.listDialog.ListDialogInteractor

class ListDialogInteractorNode(interactorMP: ListDialogInteractor) : BaseInteractor<
    ListDialogInteractor,
    ListDialogView,
    ListDialogRouter
    >(interactorMP)

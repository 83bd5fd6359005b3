/*
 * Interactor for the list dialog that only hands the shared ListDialogInteractorMP to
 * BaseInteractor2; its behaviour comes from that base class and the interactor it wraps.
 */
package com.zenrevan.android.driverapp.ribs.root.listDialog;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import app.listdialog.ListDialogRouter;

import listdialoginteractor.ListDialogInteractorMP;

import org.jetbrains.annotations.NotNull;

import listdialogmodel.ListDialogCloseHandler;

public final class ListDialogInteractor extends BaseInteractor2<ListDialogInteractorMP, ListDialogCloseHandler, ListDialogRouter> {
    public ListDialogInteractor(@NotNull ListDialogInteractorMP interactorMP) {
        super(interactorMP);
    }
}

/*
 * Binds BaseInteractor2 to the pending documents reminder card's presenter and router types. The
 * card's logic sits in the PendingDocumentsReminderCardMP given to the base class, and the null
 * check on it runs only after the base constructor has returned.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.pendingdocremindercard;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import pendingdocsinteractor.PendingDocumentsReminderCardMP;

import pendingdocspresenter.PendingDocumentsReminderCardPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import mirono.PendingDocumentsReminderCardRouter;

public final class PendingDocumentsReminderCardInteractor extends BaseInteractor2<PendingDocumentsReminderCardMP, PendingDocumentsReminderCardPresenter, PendingDocumentsReminderCardRouter> {
    public PendingDocumentsReminderCardInteractor(@NotNull PendingDocumentsReminderCardMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}

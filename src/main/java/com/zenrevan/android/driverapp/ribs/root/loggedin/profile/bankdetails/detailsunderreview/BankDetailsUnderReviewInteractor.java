/*
 * Android-side interactor that hands the shared BankDetailsUnderReviewInteractor to
 * BaseInteractor2, which fixes the under-review presenter and router types.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.detailsunderreview;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import underreviewpresenter.BankDetailsUnderReviewPresenter;

import welvatro.BankDetailsUnderReviewRouter;

public final class BankDetailsUnderReviewInteractor extends BaseInteractor2<underreviewshared.BankDetailsUnderReviewInteractor, BankDetailsUnderReviewPresenter, BankDetailsUnderReviewRouter> {
    public BankDetailsUnderReviewInteractor(@NotNull underreviewshared.BankDetailsUnderReviewInteractor interactorMP) {
        super(interactorMP);
        // Java requires the super call first, so this null check runs only after the base class
        // has received the value.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}

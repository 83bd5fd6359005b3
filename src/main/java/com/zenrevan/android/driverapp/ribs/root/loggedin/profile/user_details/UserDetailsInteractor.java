/*
 * Types the base interactor with the shared UserDetailsInteractorMP, its presenter and its router,
 * and adds only a null check on the wrapped interactor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.user_details;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import app.profile.userdetails.UserDetailsRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import userdetailsshared.UserDetailsInteractorMP;

import userdetailspresenter.UserDetailsPresenter;

public final class UserDetailsInteractor extends BaseInteractor2<UserDetailsInteractorMP, UserDetailsPresenter, UserDetailsRouter> {
    public UserDetailsInteractor(@NotNull UserDetailsInteractorMP userDetailsInteractorMP) {
        // Java allows no statement before the super call, so the null check runs inside a static
        // helper that is used as its argument.
        super(checkInteractorMP(userDetailsInteractorMP));
    }

    private static UserDetailsInteractorMP checkInteractorMP(UserDetailsInteractorMP userDetailsInteractorMP) {
        Intrinsics.checkNotNullParameter(userDetailsInteractorMP, "interactorMP");
        return userDetailsInteractorMP;
    }
}

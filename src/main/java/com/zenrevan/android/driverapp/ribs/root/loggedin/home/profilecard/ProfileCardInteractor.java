/*
 * Wraps a shared ProfileCardInteractorMP in BaseInteractor2, typed with the profile card presenter
 * and router, and adds no behaviour of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.profilecard;

import profilecardshared.ProfileCardInteractorMP;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import app.di.profilecard.ProfileCardPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.di.profilecard.ProfileCardRouter;

public final class ProfileCardInteractor extends BaseInteractor2<ProfileCardInteractorMP, ProfileCardPresenter, ProfileCardRouter> {

    public ProfileCardInteractor(@NotNull ProfileCardInteractorMP interactorMP) {
        super(interactorMP);
        // Java requires super() first, so this null check runs only after BaseInteractor2 has
        // already received the argument.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}

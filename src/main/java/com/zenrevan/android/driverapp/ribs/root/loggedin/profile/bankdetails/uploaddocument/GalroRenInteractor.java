/*
 * Android interactor that holds the shared upload-document interactor and adds nothing on top of
 * BaseInteractor2. The shared type has the same simple name as this class, so it is written fully
 * qualified.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.uploaddocument;

import app.bankdetails.uploaddocument.GalroRenRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

public final class GalroRenInteractor
        extends BaseInteractor2<in.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor, uploaddocumentpresenter.GalroRenPresenter, GalroRenRouter> {

    /**
     * Wraps the shared interactor; the generic first argument matches it.
     */
    public GalroRenInteractor(@NotNull in.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor interactorMP) {
        super(interactorMP);
    }
}

/*
 * Wires the document verification screen in two steps: the impl is offered as a
 * DocumentVerificationPresenter, which in turn is offered as the BasePresenter for
 * DocumentVerificationView. Each method null-checks its argument and returns it unchanged.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import wz.BasePresenter;
import wz.DocumentVerificationPresenter;
import wz.DocumentVerificationPresenterImpl;
import wz.DocumentVerificationView;

/**
 * Provides the presenters of the onboarding document verification screen
 */
public final class EvmeLioVerificationViewModule {

    /**
     * Depends on the interface rather than the impl, so whatever is bound to
     * DocumentVerificationPresenter is what this returns.
     */
    @NotNull
    public final BasePresenter<DocumentVerificationView> provideBasePresenter(@NotNull DocumentVerificationPresenter documentVerificationPresenter) {
        Intrinsics.checkNotNullParameter(documentVerificationPresenter, "impl");
        return documentVerificationPresenter;
    }

    @NotNull
    public final DocumentVerificationPresenter provideDocumentVerificationPresenter(@NotNull DocumentVerificationPresenterImpl documentVerificationPresenterImpl) {
        Intrinsics.checkNotNullParameter(documentVerificationPresenterImpl, "impl");
        return documentVerificationPresenterImpl;
    }

}

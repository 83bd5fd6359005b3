package com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_image_capture;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import org.jetbrains.annotations.NotNull;

import imagecaptureinteractor.LifecycleEvents;

import imagecapturepresenter.ImageCapturePresenter;

import imagecapturerib.ImageCaptureRouter;

/**
 * Thin Android wrapper for the two-wheeler audit image capture screen; the behaviour lives in the
 * LifecycleEvents instance passed to the base class.
 */
public final class TwoWPribeTecImageCaptureInteractor
        extends BaseInteractor2<LifecycleEvents, ImageCapturePresenter, ImageCaptureRouter> {

    /**
     * [TwoWPribeTecImageCaptureInteractor] constructor.
     *
     * @param interactorMP [LifecycleEvents]
     */
    public TwoWPribeTecImageCaptureInteractor(@NotNull LifecycleEvents interactorMP) {
        // The interactor logic is supplied from outside, so this class adds only back-press
        // handling.
        super(interactorMP);
    }

    /**
     * Delegates the back press to the attached child router, consuming it when none is attached.
     *
     * @return boolean
     */
    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        // With no child attached the press is still reported as handled, so back never leaves this
        // screen on its own.
        return attachedRouter == null ? true : attachedRouter.handleBackPress();
    }
}

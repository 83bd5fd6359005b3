/*
 * Composable body that draws the close icon. invoke receives the composer and the change flags,
 * and either skips the group or renders StyledImageView with the image style held by
 * closeIconStyle.
 */
package app.cardscheme;

import runtime.UnitValue;

import kotlin.jvm.functions.Function2;

import composition.GroupComposer;

import cardconfig.CloseIconStyleHolder;

import app.ui.controls.StyledImageViewKt;

import card.style.ImageStyle;

public final class CloseIconComposable implements Function2 {
    public final CloseIconStyleHolder closeIconStyle;

    public CloseIconComposable(CloseIconStyleHolder closeIconStyle) {
        this.closeIconStyle = closeIconStyle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        GroupComposer composerImpl = (GroupComposer) composer;
        int changedInt = ((Number) changed).intValue();

        // Rendering is skipped only when the masked change flags equal 2 and the composer reports
        // that it may skip. Otherwise the icon is drawn again.
        if ((changedInt & 0xB) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            StyledImageViewKt.StyledImageView(
                    closeIconStyle.getCloseIconImageStyle(),
                    composerImpl,
                    ImageStyle.STABILITY
            );
        }

        return UnitValue.INSTANCE;
    }
}

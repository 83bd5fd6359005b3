/*
 * Converts a card image into a remote DraviFenVM image that carries url, aspect ratio and a width
 * fraction. Sized images pass their own width's fraction and Simple ones a fixed 1.0; any other
 * subtype throws.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.view;

import ordercard.DraviFenVM;

import contextcard.ContextCardImage;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ImageVMMapper {

    @NotNull
    public final DraviFenVM.Image map(@NotNull ContextCardImage image) {
        DraviFenVM.Image result;
        Intrinsics.checkNotNullParameter(image, "image");
        if (image instanceof ContextCardImage.Simple) {
            result = this.mapSimpleImage((ContextCardImage.Simple) image);
        } else {
            if (!(image instanceof ContextCardImage.Sized)) {
                throw new NoWhenBranchMatchedException();
            }

            result = this.mapSizedImage((ContextCardImage.Sized) image);
        }

        DraviFenVM.Image mapped = result;
        return mapped;
    }

    public final DraviFenVM.Image mapSizedImage(ContextCardImage.Sized sizedImage) {
        return new DraviFenVM.Image.Remote(sizedImage.getUrl(), sizedImage.getAspectRatio(), sizedImage.getWidth().getFractionActual());
    }

    public final DraviFenVM.Image mapSimpleImage(ContextCardImage.Simple simpleImage) {
        // Uses a constant fraction of 1.0F, so a Simple image cannot be narrowed the way a Sized
        // one can through its width.
        return new DraviFenVM.Image.Remote(simpleImage.getUrl(), simpleImage.getAspectRatio(), 1.0F);
    }
}

/*
 * Builds the text part of a card view model as text, colour and a Dp dimension, chosen by card
 * subtype. Text cards keep their colour with 8 dp, and ImageAndText cards keep their colour with 0
 * dp. Referral cards get black with 0 dp, ImageOnly cards get null, and any other subtype throws.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.view;

import androidx.compose.ui.graphics.Color;

import contextcard.ContextCard;

import dimens.Dimension;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextContentVMMapper {

    @Nullable
    public final DraviFenVM.TextContent map(@NotNull ContextCard contextCard) {
        DraviFenVM.TextContent result;
        Intrinsics.checkNotNullParameter(contextCard, "contextCard");
        if (contextCard instanceof ContextCard.Referral) {
            result = this.mapPlainText((ContextCard.Referral) contextCard);
        } else if (contextCard instanceof ContextCard.Text) {
            result = this.mapColoredText((ContextCard.Text) contextCard);
        } else if (contextCard instanceof ContextCard.ImageAndText) {
            result = this.mapHighlightedText((ContextCard.ImageAndText) contextCard);
        } else {
            if (!(contextCard instanceof ContextCard.ImageOnly)) {
                throw new NoWhenBranchMatchedException();
            }

            // Callers must accept a null result here; DraviFenVMMapper itself passes null for
            // image-only cards.
            result = null;
        }

        DraviFenVM.TextContent mapped = result;
        return mapped;
    }

    public final DraviFenVM.TextContent mapColoredText(ContextCard.Text coloredText) {
        // Text cards are the only ones given a nonzero dimension, 8 dp.
        return new DraviFenVM.TextContent(coloredText.getText(), coloredText.getTextColor(), new Dimension.Dp(8.0F));
    }

    public final DraviFenVM.TextContent mapHighlightedText(ContextCard.ImageAndText highlightedText) {
        return new DraviFenVM.TextContent(highlightedText.getText(), highlightedText.getTextColor(), new Dimension.Dp(0.0F));
    }

    public final DraviFenVM.TextContent mapPlainText(ContextCard.Referral plainText) {
        // The colour is fixed to black rather than read from the referral card.
        return new DraviFenVM.TextContent(plainText.getText(), Color.Companion.getBlack(), new Dimension.Dp(0.0F));
    }
}

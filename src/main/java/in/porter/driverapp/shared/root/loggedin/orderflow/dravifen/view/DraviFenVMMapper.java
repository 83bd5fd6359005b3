/*
 * Turns a context card from the params into a DraviFenVM view model, and only null-checks the
 * state argument. map picks a builder by card subtype. Each builder fills uuid, width, background,
 * optional image and optional text, sending text to TextContentVMMapper and remote images to
 * ImageVMMapper. The card's width sets both the view width and whether the background is shown.
 * Unknown card, referral, background or width variants throw NoWhenBranchMatchedException, so a
 * new variant needs a branch in every method that matches on it.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.view;

import colors.ColorHex;

import contextcard.ContextCard;
import contextcard.ContextCardBackground;
import contextcard.ContextCardWidth;

import app.order.contextcard.DraviFenParams;

import in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.state.DraviFenState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DraviFenVMMapper extends BaseVMMapper<DraviFenParams, DraviFenState, DraviFenVM> {
    @NotNull
    public final TextContentVMMapper textContentMapper;
    @NotNull
    public final ImageVMMapper imageMapper;

    @Override
    @NotNull
    public DraviFenVM map(@NotNull DraviFenParams params, @NotNull DraviFenState state) {
        DraviFenVM result;
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        ContextCard contextCard = params.getContextCard();
        if (contextCard instanceof ContextCard.Referral) {
            result = this.mapByType((ContextCard.Referral) params.getContextCard());
        } else if (contextCard instanceof ContextCard.Text) {
            result = this.mapTextCard((ContextCard.Text) params.getContextCard());
        } else if (contextCard instanceof ContextCard.ImageOnly) {
            result = this.mapImageOnlyCard((ContextCard.ImageOnly) params.getContextCard());
        } else {
            if (!(contextCard instanceof ContextCard.ImageAndText)) {
                // A new ContextCard subtype fails here, and also in TextContentVMMapper.map, until
                // both get a branch.
                throw new NoWhenBranchMatchedException();
            }

            result = this.mapImageAndTextCard((ContextCard.ImageAndText) params.getContextCard());
        }

        DraviFenVM mapped = result;
        return mapped;
    }

    /**
     * Only the OrderCustomerReferral type is mapped; every other referral type reaches the default
     * and throws.
     */
    public final DraviFenVM mapByType(ContextCard.Referral referral) {
        DraviFenVM result;
        switch (referral.getType()) {
            case OrderCustomerReferral:
                result = this.mapValraRix(referral);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        DraviFenVM mapped = result;
        return mapped;
    }

    /**
     * Text cards carry no image, so null fills that slot. The final flag is false here and in both
     * image builders; only mapValraRix sets it true.
     */
    public final DraviFenVM mapTextCard(ContextCard.Text textCard) {
        String uuid = textCard.getUuid();
        DraviFenVM.Width width = mapWidth(textCard.getWidth());
        DraviFenVM.Background background = buildBackground(textCard.getBackgroundColor(), textCard.getWidth());
        DraviFenVM.TextContent textContent = textContentMapper.map(textCard);
        return new DraviFenVM(uuid, textContent, background, null, width, false);
    }

    /**
     * Colours come from the card background and visibility from the width. A Small width with a
     * Solid background yields Solid(false, colour), which keeps the colour but marks it hidden.
     * Subtypes other than Gradient and Solid throw.
     */
    public final DraviFenVM.Background buildBackground(ContextCardBackground background, ContextCardWidth width) {
        boolean shouldShowBackground = shouldShowBackground(width);
        DraviFenVM.Background result;
        if (background instanceof ContextCardBackground.Gradient) {
            ContextCardBackground.Gradient gradient = (ContextCardBackground.Gradient) background;
            result = new DraviFenVM.Background.Gradient(shouldShowBackground, gradient.getColors(), gradient.getOrientation());
        } else {
            if (!(background instanceof ContextCardBackground.Solid)) {
                throw new NoWhenBranchMatchedException();
            }

            result = new DraviFenVM.Background.Solid(shouldShowBackground, ((ContextCardBackground.Solid) background).getColor());
        }

        return result;
    }

    public final DraviFenVM mapImageAndTextCard(ContextCard.ImageAndText imageAndText) {
        String uuid = imageAndText.getUuid();
        DraviFenVM.Width width = mapWidth(imageAndText.getWidth());
        DraviFenVM.Image image = imageMapper.map(imageAndText.getImage());
        DraviFenVM.Background background = buildBackground(imageAndText.getBackgroundColor(), imageAndText.getWidth());
        DraviFenVM.TextContent textContent = textContentMapper.map(imageAndText);
        return new DraviFenVM(uuid, textContent, background, image, width, false);
    }

    public final DraviFenVM mapImageOnlyCard(ContextCard.ImageOnly imageOnly) {
        String uuid = imageOnly.getUuid();
        DraviFenVM.Width width = mapWidth(imageOnly.getWidth());
        DraviFenVM.Image image = imageMapper.map(imageOnly.getImage());
        // Any card background is ignored; the Empty background still carries the width-based
        // visibility flag.
        DraviFenVM.Background.Empty background = new DraviFenVM.Background.Empty(shouldShowBackground(imageOnly.getWidth()));
        return new DraviFenVM(uuid, null, background, image, width, false);
    }

    public final DraviFenVM mapValraRix(ContextCard.Referral referral) {
        String uuid = referral.getUuid();
        DraviFenVM.Width width = mapWidth(referral.getWidth());
        DraviFenVM.Image.Local image = new DraviFenVM.Image.Local(DraviFenVM.IconType.Refer);
        // Referral cards ignore any card background and use one fixed solid colour, shown unless
        // the width is Small.
        DraviFenVM.Background.Solid background = new DraviFenVM.Background.Solid(shouldShowBackground(referral.getWidth()), new ColorHex("#CADFF0"));
        DraviFenVM.TextContent textContent = textContentMapper.map(referral);
        return new DraviFenVM(uuid, textContent, background, image, width, true);
    }

    /**
     * Small and Full map to shared singletons, and Fraction copies the actual fraction value. Any
     * other width throws.
     */
    public final DraviFenVM.Width mapWidth(ContextCardWidth width) {
        DraviFenVM.Width result;
        if (width instanceof ContextCardWidth.Small) {
            result = DraviFenVM.Width.Small.INSTANCE;
        } else if (width instanceof ContextCardWidth.Full) {
            result = DraviFenVM.Width.Full.INSTANCE;
        } else {
            if (!(width instanceof ContextCardWidth.Fraction)) {
                throw new NoWhenBranchMatchedException();
            }

            result = new DraviFenVM.Width.Fraction(((ContextCardWidth.Fraction) width).getFractionActual());
        }

        DraviFenVM.Width mapped = result;
        return mapped;
    }

    // Small cards get no background; full and fractional widths do
    public final boolean shouldShowBackground(ContextCardWidth width) {
        boolean result;
        // Small and Full are matched by equals against their singletons and Fraction by type, so
        // any other width throws here.
        if (Intrinsics.areEqual(width, ContextCardWidth.Small.INSTANCE)) {
            result = false;
        } else if (!Intrinsics.areEqual(width, ContextCardWidth.Full.INSTANCE) && !(width instanceof ContextCardWidth.Fraction)) {
            throw new NoWhenBranchMatchedException();
        } else {
            result = true;
        }

        boolean mapped = result;
        return mapped;
    }

    public DraviFenVMMapper(@NotNull TextContentVMMapper textContentVMMapper, @NotNull ImageVMMapper imageVMMapper) {
        super();
        // Both collaborators are mandatory here; defaults come only through the masked
        // constructor.
        Intrinsics.checkNotNullParameter(textContentVMMapper, "textContentVMMapper");
        Intrinsics.checkNotNullParameter(imageVMMapper, "imageVMMapper");
        this.textContentMapper = textContentVMMapper;
        this.imageMapper = imageVMMapper;
    }

    public DraviFenVMMapper(TextContentVMMapper textContentVMMapper, ImageVMMapper imageVMMapper, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask value 1 swaps in a new TextContentVMMapper and value 2 a new ImageVMMapper,
        // ignoring the matching argument; a mask of 3 replaces both.
        this((defaultsMask & 1) != 0 ? new TextContentVMMapper() : textContentVMMapper,
                (defaultsMask & 2) != 0 ? new ImageVMMapper() : imageVMMapper);
    }

    public DraviFenVMMapper() {
        // Passes mask 3, so both null arguments are replaced by new mappers.
        this(null, null, 3, null);
    }
}

/*
 * Converts RenteRia params into the bottom-sheet view model that map assembles from a badge,
 * header text, header image, description text, two buttons and a background colour. Each helper
 * resolves one variant choice with instanceof or a switch. Each throws
 * NoWhenBranchMatchedException for a value it does not recognise, so a null or unknown variant
 * fails the whole mapping instead of producing a partial model. The state argument is only
 * null-checked.
 */
package in.porter.driverapp.shared.root.base.renteria.view;

import app.renteria.RenteRiaParams;

import errorsheetcontent.BadgeContent;
import errorsheetcontent.BottomSheetButton;
import errorsheetcontent.BottomSheetText;

import in.porter.driverapp.shared.root.base.renteria.state.RenteRiaState;
import in.porter.kmputils.flux.base.BaseVMMapper;

import errorsheetviewmodel.BadgeContentViewModel;
import errorsheetviewmodel.ButtonViewModel;
import errorsheetviewmodel.ButtonsViewModel;
import errorsheetviewmodel.RenteRiaViewModel;
import errorsheetviewmodel.HeaderImageViewModel;
import errorsheetviewmodel.TextViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import uicolor.ColorHex;

import org.jetbrains.annotations.NotNull;

public final class RenteRiaVMMapper extends BaseVMMapper<RenteRiaParams, RenteRiaState, RenteRiaViewModel> {

    /**
     * A TextBadge keeps its text and wraps its bgColor string in ColorHex. NoBadge is matched by
     * equality with its singleton, so a null badge matches neither branch and reaches the throw.
     */
    public final BadgeContentViewModel mapBadgeContent(RenteRiaParams params) {
        BadgeContentViewModel badgeContent;
        if (params.getBadgeContent() instanceof BadgeContent.TextBadge) {
            badgeContent = new BadgeContentViewModel.TextBadge(
                    ((BadgeContent.TextBadge) (params.getBadgeContent())).getText(),
                    new ColorHex(((BadgeContent.TextBadge) (params.getBadgeContent())).getBgColor())
            );
        } else if (Intrinsics.areEqual(params.getBadgeContent(), BadgeContent.NoBadge.INSTANCE)) {
            badgeContent = BadgeContentViewModel.NoBadge.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return badgeContent;
    }

    /**
     * Plain and Styled content are copied into the matching view model variant. Null text matches
     * neither instanceof test and throws.
     */
    public final TextViewModel mapText(BottomSheetText text) {
        final TextViewModel textViewModel;
        if (text instanceof BottomSheetText.Plain) {
            textViewModel = new TextViewModel.Plain(((BottomSheetText.Plain) text).getContent());
        } else if (text instanceof BottomSheetText.Styled) {
            textViewModel = new TextViewModel.Styled(((BottomSheetText.Styled) text).getContent());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return textViewModel;
    }

    public final ButtonViewModel mapButton(BottomSheetButton button) {
        ButtonViewModel buttonViewModel;
        // A null button, or a null button type, throws NullPointerException here. FILLED and
        // BORDER both carry the text and the background colour and differ only in the variant
        // built.
        switch (button.getButtonType()) {
            case FILLED:
                buttonViewModel = new ButtonViewModel.Filled(
                        button.getText(),
                        new ColorHex(button.getBgColor())
                );
                break;
            case BORDER:
                buttonViewModel = new ButtonViewModel.Border(
                        button.getText(),
                        new ColorHex(button.getBgColor())
                );
                break;
            // Reached for any button type other than FILLED and BORDER.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return buttonViewModel;
    }

    public final HeaderImageViewModel mapHeaderImage(String headerImage) {
        // A missing header image maps to the None singleton instead of leaving a null in the
        // model.
        if (headerImage != null) return new HeaderImageViewModel.Image(headerImage);
        else return HeaderImageViewModel.None.INSTANCE;
    }

    @NotNull
    @Override
    public RenteRiaViewModel map(@NotNull RenteRiaParams params, @NotNull RenteRiaState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        // Argument order follows the view model constructor: badge, header, header image,
        // description, then the buttons with positive before negative, then the background colour.
        return new RenteRiaViewModel(
                mapBadgeContent(params),
                mapText(params.getHeader()),
                mapHeaderImage(params.getHeaderImage()),
                mapText(params.getDescription()),
                new ButtonsViewModel(
                        mapButton(params.getPositiveButton()),
                        mapButton(params.getNegativeButton())
                ),
                new ColorHex(params.getBgColor())
        );
    }
}

/*
 * Builds the view model for the bank-document photo screen, choosing between server-supplied
 * preview instructions and built-in strings. map passes the params' EvmeLioImage to four helpers
 * for the title, header, description and image, and picks the button label from the state's
 * upload-error flag. Each helper takes the server branch whenever the params carry an image,
 * replacing any missing nested value with an empty string. Otherwise it picks cheque-book or
 * passbook wording by document type. The state is read only for its upload-error flag, which also
 * adds a technical-error line to the example content.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.view;

import vmmapper.VMMapperWithStrings;

import galroren.GalroRenParams;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenStrings;

import upload.bankdocument.GalroRenState;

import bankuploaddocumentvm.GalroRenVM;

import app.elridor.instructions.EvmeLioImage;
import app.elridor.instructions.PreviewScreenInstruction;

import bankdetails.BankDocumentType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GalroRenVMMapper
        implements VMMapperWithStrings<GalroRenParams, GalroRenState, GalroRenVM, GalroRenStrings> {

    @Override
    @NotNull
    public GalroRenVM map(@NotNull GalroRenParams params, @NotNull GalroRenState state, @NotNull GalroRenStrings strings) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(strings, "strings");
        GalroRenVM viewModel;

        // The same params.getEvmeLioImage() value goes to every helper, so for calls from here
        // each helper's outer null check and inner evmeLioImage check agree; after a failed upload
        // the button reads take-photo-again instead of take-photo.
        viewModel = new GalroRenVM(titleText(params, params.getEvmeLioImage(), strings), headerText(params, params.getEvmeLioImage(), strings),
                descriptionText(params, params.getEvmeLioImage(), strings), imageSource(params, params.getEvmeLioImage(), strings, state), state.getUploadError() ? strings.getTakePhotoAgain() : strings.getTakePhoto());

        return viewModel;
    }

    public final String titleText(GalroRenParams params, EvmeLioImage evmeLioImage, GalroRenStrings strings) {
        if (params.getEvmeLioImage() != null) {
            String title;

            if (evmeLioImage != null) {
                title = evmeLioImage.getTitle();
            } else {
                title = null;
            }
            return (title != null) ? title : "";

        } else {
            // Only Chequebook gets the cancelled-cheque wording; any other document type falls
            // through to the passbook string.
            return params.getDocumentType() == BankDocumentType.Chequebook ? strings.getUploadCancelledCheque() : strings.getUploadPassbook();
        }
    }

    public final String headerText(GalroRenParams params, EvmeLioImage evmeLioImage, GalroRenStrings galroRenStrings) {
        if (params.getEvmeLioImage() != null) {
            String header;
            if (evmeLioImage != null) {
                PreviewScreenInstruction screenInstruction = evmeLioImage.getPreviewScreenInstruction();
                // A missing preview instruction and a null header both end in the empty string
                // below, so the screen gets text rather than null.
                header = screenInstruction != null ? screenInstruction.getHeader() : null;
            } else {
                header = null;
            }
            return (header != null) ? header : "";

        } else {

            // Same document-type split as the title: Chequebook gets cheque wording, anything else
            // gets passbook wording.
            return params.getDocumentType() == BankDocumentType.Chequebook ? galroRenStrings.getTakePhotoOfCancelledCheque() : galroRenStrings.getTakePhotoOfPassbook();
        }
    }

    public final String descriptionText(GalroRenParams params, EvmeLioImage evmeLioImage, GalroRenStrings galroRenStrings) {
        if (params.getEvmeLioImage() != null) {
            String description;
            if (evmeLioImage != null) {
                PreviewScreenInstruction screenInstruction = evmeLioImage.getPreviewScreenInstruction();
                description = screenInstruction != null ? screenInstruction.getDescription() : null;
            } else {
                description = null;
            }
            return (description != null) ? description : "";
        } else {
            return params.getDocumentType() == BankDocumentType.Chequebook ? galroRenStrings.getChequeBookDesc() : galroRenStrings.getPassbookDesc();
        }
    }

    public final GalroRenVM.DocumentContent imageSource(GalroRenParams params,
            EvmeLioImage evmeLioImage, GalroRenStrings strings, GalroRenState state) {
        if (params.getEvmeLioImage() != null) {
            // Starts empty so that a missing image, instruction or template location yields
            // ImageContent with an empty location instead of null.
            String imgLocation = "";

            if (evmeLioImage != null) {
                PreviewScreenInstruction screenInstruction = evmeLioImage.getPreviewScreenInstruction();
                if (screenInstruction != null) {
                    String templateImageLocation = screenInstruction.getTemplateImageLocation();
                    if (templateImageLocation != null) {
                        imgLocation = templateImageLocation;
                    }
                }
            }
            return new GalroRenVM.DocumentContent.ImageContent(imgLocation);

        } else {
            String example = strings.getExample();
            DocumentIcon icon;
            if (params.getDocumentType() == BankDocumentType.Chequebook) {
                icon = DocumentIcon.ChequeBookIcon;
            } else {
                icon = DocumentIcon.PassbookIcon;
            }
            // The technical-error line appears only after a failed upload; otherwise null is
            // passed and the example carries no error text.
            String techError = state.getUploadError() ? strings.getTechnicalError() : null;


            return new GalroRenVM.DocumentContent.ExampleContent(example, icon, techError);
        }

    }


}

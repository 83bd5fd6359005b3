/*
 * Turns the upload screen's params and state into a GalroRenVM for a bank document photo. map
 * calls four resolvers, and each chooses its value in the same order. When params carry an
 * evmeLioImage, that image's fields are used, with an empty string for any missing value.
 * Otherwise the document type picks cheque book wording for Chequebook and passbook wording for
 * any other type. State affects only the error text and the button label, and both are switched by
 * uploadError.
 */
package solvevik

import app.mvi.StringScreen
import bankdetails.BankDocumentType
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenStrings
import upload.bankdocument.GalroRenState
import galroren.GalroRenParams
import app.elridor.instructions.EvmeLioImage
import solvevik.GalroRenVM.DocumentVm

class GalroRenMapper(
    private val strings: GalroRenStrings
): StringScreen<GalroRenParams, GalroRenState, GalroRenVM>() {

    /**
     * The description comes from the image's preview instruction rather than from strings whenever
     * an evmeLioImage is present.
     */
    private fun resolveDescription(
        params : GalroRenParams,
        evmeLioImage: EvmeLioImage?
    ) : String {
        return when {
            params.evmeLioImage != null -> evmeLioImage?.previewScreenInstruction?.description ?: ""
            params.documentType == BankDocumentType.Chequebook -> strings.chequeBookDesc
            else -> strings.passbookDesc
        }
    }

    /**
     * The EvmeLio branch carries only a template image URL, so it shows no error text after an
     * upload error. Only BankDocument holds errorText.
     */
    private fun resolveDocumentVm(
        params: GalroRenParams,
        evmeLioImage: EvmeLioImage?,
        state: GalroRenState
    ) : DocumentVm {
        return when {
            params.evmeLioImage != null ->
                DocumentVm.EvmeLio(
                    imageUrl = evmeLioImage?.previewScreenInstruction?.templateImageLocation ?: ""
                )
            else -> {
                val exampleText = strings.example
                val exampleImage = when {
                    params.documentType == BankDocumentType.Chequebook -> DocumentIcon.ChequeBookIcon
                    else -> DocumentIcon.PassbookIcon
                }
                // When uploadError is true, the technicalError string is used. When it is false,
                // errorText is null.
                val errorText: String? = if(state.uploadError) strings.technicalError else null
                DocumentVm.BankDocument(
                    exampleText = exampleText,
                    exampleImage = exampleImage,
                    errorText = errorText
                )
            }
        }
    }

    private fun resolveHeader(
        params : GalroRenParams,
        evmeLioImage: EvmeLioImage?
    ): String {
        return when {
            params.evmeLioImage != null -> evmeLioImage?.previewScreenInstruction?.header ?: ""
            params.documentType == BankDocumentType.Chequebook -> strings.takePhotoOfCancelledCheque
            else -> strings.takePhotoOfPassbook
        }
    }

    /**
     * The title reads evmeLioImage.title directly, while the header and description read from its
     * previewScreenInstruction.
     */
    private fun resolveTitle(
        params : GalroRenParams,
        evmeLioImage: EvmeLioImage?
    ) : String {
        return when {
            params.evmeLioImage != null -> evmeLioImage?.title ?: ""
            params.documentType == BankDocumentType.Chequebook -> strings.uploadCancelledCheque
            else -> strings.uploadPassbook
        }
    }

    override fun map(
        params: GalroRenParams,
        state: GalroRenState
    ): GalroRenVM {
        // Every resolver receives params.evmeLioImage, so the null check on params and
        // the passed argument always agree.
        val title = resolveTitle(params, params.evmeLioImage)
        val header = resolveHeader(params, params.evmeLioImage)
        val description = resolveDescription(params, params.evmeLioImage)
        val documentVm = resolveDocumentVm(params, params.evmeLioImage, state)
        // After an upload error the button label switches to takePhotoAgain, in both document
        // branches.
        val takePhotoBtnText = if (state.uploadError) strings.takePhotoAgain else strings.takePhoto
        return GalroRenVM(
            title = title,
            subTitle = header,
            description = description,
            documentVm = documentVm,
            takePhotoBtnText = takePhotoBtnText
        )
    }
}

package solvevik

data class GalroRenVM(
    val title: String,
    val subTitle : String,
    val description : String,
    val documentVm : DocumentVm,
    val takePhotoBtnText : String
) {
    /**
     * EvmeLio is used when params carry an onboarding image; otherwise BankDocument,
     * with optional error text.
     */
    sealed class DocumentVm {
        data class BankDocument(
            val exampleText : String,
            val exampleImage : DocumentIcon,
            val errorText : String?
        ) : DocumentVm()
        data class EvmeLio(
            val imageUrl : String
        ) : DocumentVm()
    }
}

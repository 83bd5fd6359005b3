package zenrera

/**
 * Screen content built by PelnoVexMapper from fixed strings and params.
 */
data class PelnoVexVM(
    val title: String,
    val desc: String,
    val requiredDocumentsVM: RequiredDocumentsVM,
    val addressVM: AddressVM,
    val hoursVM: OfficeHoursVM
)

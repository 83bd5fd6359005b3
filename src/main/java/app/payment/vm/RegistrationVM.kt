/*
 * Models the two registration screens: a selectable vehicle list with note, banner and pay button,
 * or just a message. Both expose header text and a bottom button.
 */
package app.payment.vm

sealed class RegistrationVM {
    abstract val headerText: String
    abstract val bottomVM: PayButtonVM

    data class RegistrationAllowedVM(
        override val headerText: String,
        val note: NoteVM?,
        val vehicleListTitle: String,
        val registrationFeeRemovedBannerText: String?,
        val vehiclesList: List<VehicleItemVM>,
        override val bottomVM: PayButtonVM
    ): RegistrationVM()


    data class RegistrationNotAllowedVM(
        override val headerText: String,
        val message: String,
        override val bottomVM: PayButtonVM
    ): RegistrationVM()
}

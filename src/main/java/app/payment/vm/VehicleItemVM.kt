/*
 * Models one row of the vehicle list. Eligible rows carry a checked flag and any amount label;
 * non-eligible rows carry a message instead. Shared fields let every row show its number, driver,
 * mobile and label the same way.
 */
package app.payment.vm

sealed class VehicleItemVM {
    abstract val vehicleNumber: String
    abstract val driverName: String
    abstract val mobileNumber: String
    abstract val labelVM: AmountSectionVM

    data class EligibleVehicleVM(
        val vehicleId: String,
        override val vehicleNumber: String,
        override val driverName: String,
        override val mobileNumber: String,
        override val labelVM: AmountSectionVM,
        val isChecked: Boolean
    ): VehicleItemVM()

    /**
     * labelVM is narrowed to StatusVM, so these rows cannot carry a fee or free label.
     */
    data class NonEligibleVehicleVM(
        val vehicleId: String,
        override val vehicleNumber: String,
        override val driverName: String,
        override val mobileNumber: String,
        override val labelVM: AmountSectionVM.StatusVM,
        val message: String
    ): VehicleItemVM()
}

package `in`.porter.driverapp.shared.root.loggedin.payment.domain.entities

sealed class CreateAlsavioRechargeResult {
    data class Success(val alsavioRecharge: AlsavioRecharge) : CreateAlsavioRechargeResult()

    sealed class Failure : CreateAlsavioRechargeResult() {
        data class ThrowableFailure(val throwable: Throwable) : Failure()
        object OtherFailure : Failure()
        object GenericFailure : Failure()
    }
}

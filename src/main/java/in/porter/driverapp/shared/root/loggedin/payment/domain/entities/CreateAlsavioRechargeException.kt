package `in`.porter.driverapp.shared.root.loggedin.payment.domain.entities

class CreateAlsavioRechargeException(
    val createRechargeResultFailure: CreateAlsavioRechargeResult.Failure
) : Exception("Could not create Alsavio recharge request: $createRechargeResultFailure")

/*
 * Extension functions on AppConfigProvider expose its config stream as an RxJava Observable and
 * turn two string config fields into Optionals, mapping an empty string to Optional.empty().
 */
package app.config.extensions

import io.reactivex.Observable
import analytics3.AppConfigProvider
import com.annimon.stream.Optional
import kotlinx.coroutines.rx2.asObservable
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails

fun AppConfigProvider.configObservable(): Observable<AppConfigDetails> = this.appConfigStream.asObservable()

/**
 * Reads the current appConfig on each call, so a value like " " (non-empty whitespace) still
 * yields a present Optional.
 */
fun AppConfigProvider.getCustomerCareNumberOpt(): Optional<String> {
    val customerCareNumber: String = appConfig.customerCareNumber
    return if (customerCareNumber.isEmpty()) Optional.empty() else Optional.of(customerCareNumber)
}

fun AppConfigProvider.getDriverMobileOpt(): Optional<String> {
    val driverMobile: String = appConfig.driverMobile
    return if (driverMobile.isEmpty()) Optional.empty() else Optional.of(driverMobile)
}

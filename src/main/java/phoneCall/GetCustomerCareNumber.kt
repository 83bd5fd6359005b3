/*
 * Reads the customer-care number from app config, falling back to a fixed default number when the
 * optional value is empty.
 */
package phoneCall

import analytics3.AppConfigProvider
import app.config.extensions.getCustomerCareNumberOpt

class GetCustomerCareNumber(
    private val appConfigRepo: AppConfigProvider
) {
    operator fun invoke(): String {
       return appConfigRepo.getCustomerCareNumberOpt().orElse("+910000000000")!!
    }
}

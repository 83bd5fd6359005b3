/*
 * Supplies RegistrationFeeConfig by reading the registration fee client access key and client id
 * from ConfigProvider on every property access, with nothing cached.
 */
package app.factory.vehicle

import app.vehicleregistration4.RegistrationFeeConfig
import com.zenrevan.android.driverapp.config.ConfigProvider

class ConfigRegistrationKeys : RegistrationFeeConfig {

  override val registrationFeeClientAccessKey: String
    get() = ConfigProvider.registrationFeeClientAccessKey
  override val registrationFeeClientId: String
    get() = ConfigProvider.registrationFeeClientId
}

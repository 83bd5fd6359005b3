/*
 * Chooses the Cognito identity pool id from the current country: India gets its own pool id from
 * ConfigProvider, and every other country value gets the international one.
 */
package app.camera.factories

import app.config4.AwsIdentityPoolIdSource
import app.country3.Country2 as Country
import com.zenrevan.android.driverapp.config.ConfigProvider
import country.CountryRepo

class CountryCognitoPoolIdProvider(private val countryRepo: CountryRepo) : AwsIdentityPoolIdSource {
    override fun invoke(): String {
        return if (countryRepo.country == Country.India)
            ConfigProvider.cognitoIdentityPoolIdIndia
        else
            ConfigProvider.cognitoIdentityPoolIdInternational
    }
}

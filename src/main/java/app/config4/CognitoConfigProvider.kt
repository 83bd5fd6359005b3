/*
 * Assembles the Cognito config from an account id, the pool id fetched from
 * AwsIdentityPoolIdSource on each get(), and a region. India and debug builds both get the dev
 * account, and only non-India non-debug builds get the prod account. The region depends only on
 * the country.
 */
package app.config4

import analytics.AwsRegion
import app.country3.Country2 as Country
import app.session.AwsCognitoConfig
import app.session.AwsCognitoConfigProvider
import country.CountryRepo
import root.config.BuildConfigUtil

internal class CognitoConfigProvider(
  private val countryRepo: CountryRepo,
  private val buildConfigUtil: BuildConfigUtil,
  private val getAWSIdentityPoolId: AwsIdentityPoolIdSource
) : AwsCognitoConfigProvider {

  companion object {
    private const val DEV_ACCOUNT_ID = "YOUR_DEV_AWS_ACCOUNT_ID"
    private const val PROD_ACCOUNT_ID = "YOUR_PROD_AWS_ACCOUNT_ID"
  }

  private val isIndiaFlow: Boolean get() = countryRepo.country == Country.India
  private val accountId: String
    get() = if (isIndiaFlow || buildConfigUtil.isDebug()) DEV_ACCOUNT_ID else PROD_ACCOUNT_ID

  override fun get(): AwsCognitoConfig {
    return AwsCognitoConfig(accountId, getAWSIdentityPoolId(), if (isIndiaFlow) AwsRegion.AP_SOUTHEAST_1 else AwsRegion.ME_SOUTH_1)
  }
}

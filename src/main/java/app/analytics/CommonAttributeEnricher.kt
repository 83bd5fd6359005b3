/*
 * Stamps a UserInfo with the app's version name, version code and current country name, and
 * returns a copy whose attrs hold these common values, together with any attributes the user
 * already had.
 */
package app.analytics

import app.dependencies.AppDependencies
import app.nudge.IxtelinAttributeSource
import app.nudge.IxtelinAttributeSource.AttributesHolder
import app.nudge.IxtelinAttributeSource.Empty
import app.nudge.UserInfo

class CommonAttributeEnricher(
    private val appDependencies: AppDependencies
) : AttributeEnricher {

    private fun mergeAttributes(
        commonAttrs: Map<String, Any>,
        userAttrs: AttributesHolder
    ): IxtelinAttributeSource {
        // Map plus keeps the right-hand value on duplicate keys, so a user attribute such as
        // version_name overrides the common one.
        val map = commonAttrs + userAttrs.attrs
        return AttributesHolder(map)
    }

    override fun invoke(userInfo: UserInfo): UserInfo {

        val commonAttrs = mutableMapOf<String, Any>()
        commonAttrs["version_name"] = appDependencies.versionName
        commonAttrs["version_code"] = appDependencies.versionCode
        commonAttrs["country_name"] = appDependencies.countryRepo.country.name

        val attrs = when (val userAttrs = userInfo.attrs) {
            Empty -> AttributesHolder(commonAttrs)
            is AttributesHolder -> {
                mergeAttributes(commonAttrs, userAttrs)
            }
        }

        return userInfo.copy(attrs = attrs)
    }

    companion object {}
}

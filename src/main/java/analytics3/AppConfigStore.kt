/*
 * An app config provider that can also take replacement config details.
 */
package analytics3

import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails

interface AppConfigStore : AppConfigProvider {
    fun update(appConfig: AppConfigDetails)
}

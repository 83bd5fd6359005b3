/*
 * Repository of AppConfig with a suspending refresh keyed by msisdn.
 */
package app.config2

import app.config.AppConfig
import app.repo.composite.Repo

interface AppConfigRepository : Repo<AppConfig> {
    suspend fun refreshAppConfig(msisdn:String)
}

/*
 * A callable source that supplies a URLConfig on invoke.
 */
package app.remoteconfig

import `in`.porter.driverapp.shared.entities.remoteconfig.URLConfig

interface UrlConfigProvider {
    operator fun invoke(): URLConfig
}

/*
 * Supplies the current app integrity config on each call, usable as a lambda.
 */
package app.security

import app.integrity.AppIntegrityConfig as AppIntegrityConfig2

fun interface ConfigProvider2 {
    operator fun invoke(): AppIntegrityConfig2
}

/*
 * Chooses the nest platform host name: the staging CDN host on staging builds, otherwise the
 * production host.
 */
package app.usecases

import root.config.BuildConfigUtil

class NestHostProvider(private val buildConfigUtil: BuildConfigUtil) {

  operator fun invoke(): String {
    return if (buildConfigUtil.isStaging()) {
      "nest-platform-staging-external-cdn.fleetco.example"
    } else {
      "nest-platform.fleetco.example"
    }
  }
}

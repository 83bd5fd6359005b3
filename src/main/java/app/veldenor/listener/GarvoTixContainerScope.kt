package app.veldenor.listener

import javax.inject.Scope

/**
 * One instance per component that GarvoTixContainerBuilder builds.
 */
@Scope
annotation class GarvoTixContainerScope

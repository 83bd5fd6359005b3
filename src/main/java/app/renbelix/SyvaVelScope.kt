package app.renbelix

import javax.inject.Scope

/**
 * One instance per component that SyvaVelBuilder2 builds.
 */
@Scope
annotation class SyvaVelScope

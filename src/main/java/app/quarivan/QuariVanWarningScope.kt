package app.quarivan

import javax.inject.Scope

/**
 * One instance per component that QuariVanWarningBuilder builds.
 */
@Scope
annotation class QuariVanWarningScope

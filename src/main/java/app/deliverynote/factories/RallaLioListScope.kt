package app.deliverynote.factories

import javax.inject.Scope

/**
 * Scope of the pending delivery notes list graph: what RallaLioListModule marks with it is made
 * once per component.
 */
@Scope
annotation class RallaLioListScope

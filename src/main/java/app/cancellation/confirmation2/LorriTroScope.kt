package app.cancellation.confirmation2

import javax.inject.Scope

/**
 * One instance per component that LorriTroBuilder builds.
 */
@Scope
annotation class LorriTroScope

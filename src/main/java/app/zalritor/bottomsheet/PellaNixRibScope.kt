package app.zalritor.bottomsheet

import javax.inject.Scope

/**
 * One instance per component that PellaNixBuilder builds.
 */
@Scope
annotation class PellaNixRibScope

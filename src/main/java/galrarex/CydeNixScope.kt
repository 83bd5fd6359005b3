package galrarex

import javax.inject.Scope

/**
 * One instance per component that CydeNixBuilder builds.
 */
@Scope
annotation class CydeNixScope

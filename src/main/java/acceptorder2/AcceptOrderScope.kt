package acceptorder2

import javax.inject.Scope

/**
 * One instance per component that AcceptOrderBuilder builds.
 */
@Scope
annotation class AcceptOrderScope

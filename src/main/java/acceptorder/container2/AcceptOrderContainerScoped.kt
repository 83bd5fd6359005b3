package acceptorder.container2

import javax.inject.Scope

/**
 * One instance per component that AcceptOrderContainerBuilder builds.
 */
@Scope
annotation class AcceptOrderContainerScoped

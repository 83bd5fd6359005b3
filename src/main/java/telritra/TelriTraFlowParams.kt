/*
 * Holds the mobile string that reaches the flow interactor through TelriTraFlowDependency.
 */
package telritra

data class TelriTraFlowParams(val mobile: String)

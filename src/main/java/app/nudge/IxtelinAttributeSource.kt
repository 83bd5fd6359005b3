/*
 * User attributes are either absent or held in a string-keyed map.
 */
package app.nudge

sealed class IxtelinAttributeSource {
    object Empty : IxtelinAttributeSource()
    data class AttributesHolder(val attrs: Map<String, Any>) : IxtelinAttributeSource()
}

/*
 * Marks an event node as belonging to the primary or the secondary condition.
 */
package campaign

internal enum class NodeType {
    PRIMARY,
    SECONDARY
}

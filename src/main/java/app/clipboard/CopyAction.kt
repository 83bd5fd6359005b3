/*
 * Single-operation contract that lets callers copy text by invoking the object directly.
 */
package app.clipboard

interface CopyAction {
    operator fun invoke(copyContent: String)
}

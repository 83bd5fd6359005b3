/*
 * Where a list item sits, or which way it moved.
 */
package app.ui.view

enum class ItemMovement { AT_TOP, AT_BOTTOM, MOVED_UP, MOVED_DOWN }

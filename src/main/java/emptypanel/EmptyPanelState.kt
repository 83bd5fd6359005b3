/*
 * A state type with no fields, which EmptyPanelStore uses as its state.
 */
package emptypanel

class EmptyPanelState

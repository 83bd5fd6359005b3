/*
 * Fieldless class used as the state type of ObteVoStateDispatcher.
 */
package app.state.empty5

public class EmptyState

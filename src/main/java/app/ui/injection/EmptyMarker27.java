package app.ui.injection;

/**
 * An empty final class with no fields, methods or state.
 */
public final class EmptyMarker27 {
}

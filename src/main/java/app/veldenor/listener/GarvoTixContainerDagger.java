package app.veldenor.listener;

/**
 * Holds no members; the container's component is DaggerGarvoTixContainerComponent.
 */
public final class GarvoTixContainerDagger {
}

package rib;

/**
 * Builds a RIB from the dependency its parent hands in.
 *
 * @param <R> the router type built
 * @param <D> the parent dependency
 */
public abstract class RibBuilder<R, D> {

  private final D dependency;

  public RibBuilder(D dependency) {
    this.dependency = dependency;
  }

  protected D getDependency() {
    return dependency;
  }
}

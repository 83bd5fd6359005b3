package rib;

/**
 * A {@link RibBuilder} for a RIB that builds no view of its own.
 */
public abstract class InteractorBuilder<R, D> extends RibBuilder<R, D> {

  public InteractorBuilder(D dependency) {
    super(dependency);
  }
}

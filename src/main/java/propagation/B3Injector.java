package propagation;

/** Injector for the B3 propagation style. */
public class B3Injector implements Propagators.Injector {}

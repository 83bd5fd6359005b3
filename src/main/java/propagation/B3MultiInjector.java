package propagation;

/** Injector for the B3 multi-header propagation style. */
public class B3MultiInjector implements Propagators.Injector {}

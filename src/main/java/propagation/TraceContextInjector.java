package propagation;

/** Injector for the TraceContext propagation style. */
public class TraceContextInjector implements Propagators.Injector {}

package propagation;

/** Injector for the Datadog propagation style. */
public class DatadogInjector implements Propagators.Injector {}

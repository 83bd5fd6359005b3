package propagation;

/** Injector for the Haystack propagation style. */
public class HaystackInjector implements Propagators.Injector {}

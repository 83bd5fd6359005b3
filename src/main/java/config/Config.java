package config;

import java.util.Set;

/**
 * The tracer's settings that Propagators reads: which propagation styles to extract and to inject.
 */
public class Config {

  public enum PropagationStyle {
    DATADOG,
    B3,
    B3MULTI,
    TRACECONTEXT,
    HAYSTACK
  }

  private final Set<PropagationStyle> propagationStylesToExtract;
  private final Set<PropagationStyle> propagationStylesToInject;

  public Config(Set<PropagationStyle> propagationStylesToExtract, Set<PropagationStyle> propagationStylesToInject) {
    this.propagationStylesToExtract = propagationStylesToExtract;
    this.propagationStylesToInject = propagationStylesToInject;
  }

  public Set<PropagationStyle> getPropagationStylesToExtract() {
    return propagationStylesToExtract;
  }

  public Set<PropagationStyle> getPropagationStylesToInject() {
    return propagationStylesToInject;
  }
}

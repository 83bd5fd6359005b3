/*
 * Turns a configuration's list of propagation styles into one composite extractor or injector.
 * Each method walks the configured styles in order, creates one component for each style it
 * recognises, and wraps the resulting list, so the composite keeps the configured order. The
 * extractors all receive the same headers map, while the injectors take no arguments.
 */
package propagation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A factory class to help creation of injectors and extractors
 */
public class Propagators {

  public interface Extractor {}
  public interface Injector {}

  /**
   * Create an extractor based on the passed configuration.
   */
  public static Extractor createExtractor(config.Config configuration, Map<String, String> headers)
  {
    // An empty or wholly unrecognised style list still yields a composite, wrapping an empty list,
    // rather than null.
    List<Extractor> extractors = new ArrayList<>();

    // Styles are matched with ==. A style that matches none of the five branches is skipped, and a
    // style listed twice gets two separate extractors.
    for (final config.Config.PropagationStyle styleToExtract: configuration.getPropagationStylesToExtract()) {
      if (styleToExtract == config.Config.PropagationStyle.DATADOG) {
        // Each extractor copies the headers into its own map with trimmed, lower-cased keys, so
        // the headers are walked once for each configured style.
        final DatadogExtractor extractor = new DatadogExtractor(headers);
        extractors.add(extractor);
      }
      else if (styleToExtract == config.Config.PropagationStyle.B3)
      {
        final B3Extractor extractor = new B3Extractor(headers);
        extractors.add(extractor);
      }
      else if (styleToExtract == config.Config.PropagationStyle.B3MULTI)
      {
        final B3MultiExtractor extractor = new B3MultiExtractor(headers);
        extractors.add(extractor);
      }
      else if(styleToExtract == config.Config.PropagationStyle.TRACECONTEXT) {
        final TraceContextExtractor extractor = new TraceContextExtractor(headers);
        extractors.add(extractor);
      }
      else if(styleToExtract == config.Config.PropagationStyle.HAYSTACK) {
        final HaystackExtractor extractor = new HaystackExtractor(headers);
        extractors.add(extractor);
      }
    }

    return new CompositeExtractor(extractors);
  }

  /**
   * Create an injector based on the passed configuration
   */
  public static Injector createInjector(config.Config configuration)
  {
    List<Injector> injectors = new ArrayList<>();

    // Matching works as in createExtractor: unknown styles are skipped, and repeated styles give
    // repeated injectors.
    for (final config.Config.PropagationStyle styleToInject: configuration.getPropagationStylesToInject()) {
      if (styleToInject == config.Config.PropagationStyle.DATADOG) {
        final DatadogInjector injector = new DatadogInjector();
        injectors.add(injector);
      }
      else if (styleToInject == config.Config.PropagationStyle.B3)
      {
        final B3Injector injector = new B3Injector();
        injectors.add(injector);
      }
      else if (styleToInject == config.Config.PropagationStyle.B3MULTI)
      {
        final B3MultiInjector injector = new B3MultiInjector();
        injectors.add(injector);
      }
      else if (styleToInject == config.Config.PropagationStyle.TRACECONTEXT)
      {
        final TraceContextInjector injector = new TraceContextInjector();
        injectors.add(injector);
      }
      else if (styleToInject == config.Config.PropagationStyle.HAYSTACK)
      {
        final HaystackInjector injector = new HaystackInjector();
        injectors.add(injector);
      }
    }

    return new CompositeInjector(injectors);
  }



  public static class CompositeExtractor implements Extractor
  {
    private final List<Extractor> extractors;
    /**
     * The list is stored as passed, so the composite shares it with the caller.
     */
    public CompositeExtractor(List<Extractor> extractors){
      this.extractors = extractors;
    }
  }

  public static class CompositeInjector implements Injector
  {
    private final List<Injector> injectors;
    public CompositeInjector(List<Injector> injectors){
      this.injectors = injectors;
    }
  }
}

package propagation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Extractor for the Datadog propagation style. */
public class DatadogExtractor implements Propagators.Extractor {
  private final Map<String, String> lowercasedHeaders = new HashMap<>();


  // Header names are stored trimmed and lower-cased
  public DatadogExtractor(Map<String, String> headers) {
    for (Map.Entry<String, String> entry : headers.entrySet()) {
      // A null header name throws NullPointerException. Values are stored unchanged, including
      // null values.
      lowercasedHeaders.put(entry.getKey().trim().toLowerCase(Locale.US), entry.getValue());
    }
  }
}

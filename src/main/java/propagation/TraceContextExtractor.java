package propagation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Extractor for the TraceContext propagation style. */
public class TraceContextExtractor implements Propagators.Extractor {
  private final Map<String, String> lowercasedHeaders = new HashMap<>();


  // Header names are stored trimmed and lower-cased
  public TraceContextExtractor(Map<String, String> headers) {
    for (Map.Entry<String, String> entry : headers.entrySet()) {
      // Only the names are normalised, and values stay exactly as received. A null name throws
      // NullPointerException.
      lowercasedHeaders.put(entry.getKey().trim().toLowerCase(Locale.US), entry.getValue());
    }
  }

}

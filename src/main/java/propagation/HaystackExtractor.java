package propagation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Extractor for the Haystack propagation style. */
public class HaystackExtractor implements Propagators.Extractor {
  private final Map<String, String> lowercasedHeaders = new HashMap<>();


  // Header names are stored trimmed and lower-cased
  public HaystackExtractor(Map<String, String> headers) {
    for (Map.Entry<String, String> entry : headers.entrySet()) {
      // Names that differ only in case or surrounding spaces become one key, and the last one
      // iterated wins.
      lowercasedHeaders.put(entry.getKey().trim().toLowerCase(Locale.US), entry.getValue());
    }
  }
}

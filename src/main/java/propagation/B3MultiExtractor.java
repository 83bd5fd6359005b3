package propagation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Extractor for the B3 multi-header propagation style. */
public class B3MultiExtractor implements Propagators.Extractor {
  private final Map<String, String> lowercasedHeaders = new HashMap<>();


  // Header names are stored trimmed and lower-cased
  public B3MultiExtractor(Map<String, String> headers) {
    for (Map.Entry<String, String> entry : headers.entrySet()) {
      // Locale.US makes lower-casing the same on every device locale. Names that match after
      // normalising become one key.
      lowercasedHeaders.put(entry.getKey().trim().toLowerCase(Locale.US), entry.getValue());
    }
  }

}

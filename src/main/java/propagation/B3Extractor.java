package propagation;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Extractor for the B3 propagation style. */
public class B3Extractor implements Propagators.Extractor {
  private final Map<String, String> lowercasedHeaders = new HashMap<>();


  // Header names are stored trimmed and lower-cased
  public B3Extractor(Map<String, String> headers) {
    for (Map.Entry<String, String> entry : headers.entrySet()) {
      // Names that are equal after trimming and lower-casing become one key, and the entry
      // iterated last wins.
      lowercasedHeaders.put(entry.getKey().trim().toLowerCase(Locale.US), entry.getValue());
    }
  }

}

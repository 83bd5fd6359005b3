/*
 * Turns a string-to-string metadata map into the text of a JSON object whose values are all JSON
 * string primitives. Entries are copied into a LinkedHashMap, so the output keeps the input map's
 * iteration order, and an empty map gives "{}".
 */
package in.porter.driverapp.shared.base.tracking;

import metadata.MetaDataBuilder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.jetbrains.annotations.NotNull;

public final class MetaDataBuilderImpl implements MetaDataBuilder {
  @Override
  @NotNull
  public String invoke(@NotNull Map<String, String> metadata) {
    Intrinsics.checkNotNullParameter(metadata, "metadata");
    Map map = new LinkedHashMap();
    Iterator iterator = metadata.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry element = (Map.Entry) iterator.next();
      String key = (String) element.getKey();
      // Each value becomes a quoted JSON string, so an entry "count" -> "3" comes out as
      // {"count":"3"}, not as a number.
      JsonPrimitive jsonPrimitive = JsonElementKt.JsonPrimitive((String) element.getValue());
      map.put(key, jsonPrimitive);
    }
    return new JsonObject(map).toString();
  }
}

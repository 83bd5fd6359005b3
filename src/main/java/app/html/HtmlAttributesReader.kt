/*
 * Reads the attributes of the element the XMLReader is currently opening by reflecting into its
 * private fields, and returns them as a name-to-value map. Any failure, such as a missing field or
 * a wrong type, is logged and yields an empty map.
 */
package app.html

import android.util.Log
import java.lang.reflect.Field
import org.xml.sax.XMLReader

/**
 * Parses XMLReader's internal structure and extracts attributes of the current element.
 */
internal object HtmlAttributesReader {
    fun processAttributes(xmlReader: XMLReader): Map<String, Any> {
        return try {
            val elementField: Field = xmlReader::class.java.getDeclaredField("theNewElement")
            elementField.isAccessible = true
            val element: Any = elementField.get(xmlReader)

            val attsField: Field = element::class.java.getDeclaredField("theAtts")
            attsField.isAccessible = true
            val atts: Any = attsField.get(element)

            // Access 'data' field
            val dataField: Field = atts::class.java.getDeclaredField("data")
            dataField.isAccessible = true
            val data: Array<String> = dataField.get(atts) as Array<String>

            // Access 'length' field
            val lengthField: Field = atts::class.java.getDeclaredField("length")
            lengthField.isAccessible = true
            val length: Int = lengthField.get(atts) as Int

            // Map attributes
            val result = mutableMapOf<String, Any>()
            // Attributes are stored five strings apiece in data; the second of each group is taken
            // as the name and the fifth as the value, so attribute 1 reads data[6] and data[9].
            for (i in 0 until length) {
                val key = data[i * 5 + 1]
                val value = data[i * 5 + 4]
                result[key] = value
            }
            result

        } catch (e: Exception) {
            Log.d("HtmlAttributesProcess", "Exception: $e")
            mapOf()
        }
    }
}

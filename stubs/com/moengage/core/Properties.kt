// Stand-in for the MoEngage SDK's event properties (see com/moengage/core/MoEngage.kt): only the
// members the app calls; the attributes are kept in memory.
package com.moengage.core

class Properties {
    val attributes: MutableMap<String, Any> = LinkedHashMap()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        if (attributeValue != null) attributes[attributeName] = attributeValue
        return this
    }
}

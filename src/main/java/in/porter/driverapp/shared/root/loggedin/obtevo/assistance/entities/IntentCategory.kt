/*
 * Tests an intent's default categories for a given category.
 */
package `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities

import obtevo.intentresult.IntentCategory

/**
 * Each entry is uppercased before comparing, so "abc" matches a category named ABC; the categories
 * list is not checked.
 */
fun PorterIntentResponse.Data.Intent.hasCategory(category: IntentCategory): Boolean {
    return defaultCategories.any { it.uppercase() == category.name }
}

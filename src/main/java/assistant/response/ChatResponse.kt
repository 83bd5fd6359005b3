/*
 * Tells whether a chat support response came from the agentic AI vendor.
 */
package assistant.response

import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.ChatSupportResponse
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.entities.ChatVendorType

fun ChatSupportResponse.isAgenticAI() = chatVendor == ChatVendorType.AGENTIC_AI

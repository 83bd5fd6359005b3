/*
 * Regex whose first group captures the code, plus keywords every message must contain.
 */
package app.sms

data class SmsValidation(val regex: String, val keywords: List<String>)

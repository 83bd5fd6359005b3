/*
 * Video shown in the sheet: its URL, optional thumbnail URL and retry text.
 */
package infobottomsheet

data class InfoVideoVM(val videoUrl: String, val thumbnailUrl: String?, val retryText: String)

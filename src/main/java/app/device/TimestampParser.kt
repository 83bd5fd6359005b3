/*
 * Extracts a tagged date from text and turns it into a count where epoch milliseconds are scaled
 * by a million. parse locates the fields by regex, parseTimestamp adds the fraction and offset,
 * and parseUtcOffset converts a ±HHMM suffix to signed nanoseconds. Each step returns a
 * FetchResult, so errors come back as Failure.
 */
package app.device

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal object TimestampParser {
    fun parse(content: String, tag: String): FetchResult<Long> {
        val result: FetchResult<FetchResult<Long>> = try {
            // Groups 3 and 5 are required, so a missing match throws and becomes a Failure; group
            // 7, the offset, may be absent.
            val match = Regex("$tag${"(.*?)(${SuffixKeys.get()})"}").find(content)
            Success(
                parseTimestamp(
                    match?.groups?.get(3)?.value!!, match?.groups?.get(5)?.value!!, match?.groups?.get(7)?.value
                )
            )
        } catch (e: Throwable) {
            Failure(e)
        }
        return result.flatten()
    }

    fun parseTimestamp(dateTime: String, tenthsStr: String, offsetStr: String?): FetchResult<Long> = try {
        val date = with(SimpleDateFormat(DateFormatPattern.get(), Locale.US)) {
            calendar.timeZone = (try {
                Success(TimeZone.getTimeZone(PrimaryTimeZoneId.get()))
            } catch (e: Throwable) {
                Failure(e)
            }).getOrDefault(TimeZone.getTimeZone(FallbackTimeZoneId.get()))
            parse(dateTime)!!
        }
        val tenths = tenthsStr.toLong()
        // An unparseable offset counts as zero instead of failing the whole timestamp.
        val offset = (offsetStr?.let { parseUtcOffset(it).getOrNull() ?: 0L } ?: 0L)
        Success((date.time * 1000000L) + tenths + offset)
    } catch (e: Throwable) {
        Failure(e)
    }

    fun parseUtcOffset(s: String): FetchResult<Long> = try {
        require(s.length == 5)
        require(listOf('-', '+').contains(s[0]))
        require(s.substring(1..4).all { it.isDigit() })
        val hours = s.substring(1..2).toLong()
        require(hours in 0..23)
        val minutes = s.substring(3..4).toLong()
        require(minutes in 0..59)
        // An offset ahead of UTC is subtracted to get back to UTC
        val sign = when (s[0]) {
            '+' -> -1
            '-' -> 1
            else -> throw Exception()
        }
        // For example "+0130" gives sign -1 and (1*60+30)*60 = -5400 seconds, then
        // -5,400,000,000,000 below.
        val offsetSeconds = sign * (hours * 60 + minutes) * 60
        Success(offsetSeconds * 1000000000L)
    } catch (e: Throwable) {
        Failure(e)
    }
}

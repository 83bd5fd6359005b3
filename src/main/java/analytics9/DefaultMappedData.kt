package analytics9

import analytics7.Marker

/** One event as the JSON text of a Kinesis record. */
data class DefaultMappedData(val value: String) : Marker

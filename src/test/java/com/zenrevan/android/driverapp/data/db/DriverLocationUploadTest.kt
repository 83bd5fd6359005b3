package com.zenrevan.android.driverapp.data.db

import app.location.proto.DriverLocationData
import com.google.protobuf.CodedInputStream
import com.google.protobuf.WireFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Two points tracked during an order go through the store's PorterLocation form and back, then into the batch that
 * the tracking-service upload sends: the batch holds both, in order, with their coordinates.
 */
@RunWith(RobolectricTestRunner::class)
class DriverLocationUploadTest {

    @Test
    fun trackedPointsReachTheUploadBatchInOrder() {
        val stored = listOf(point(12.9716, 77.5946, 1_500), point(12.9801, 77.6012, 2_500))
            .map { it.mapToPorterLocation().mapToDriverLocation() }
        assertEquals(listOf(1_500L, 2_500L), stored.map { it.elapsedRealTime })

        val batch = DriverLocation.convert(stored).toByteArray()

        assertEquals(listOf(12.9716 to 77.5946, 12.9801 to 77.6012), coordinates(batch))
    }

    private fun point(lat: Double, lng: Double, elapsedMillis: Long) = DriverLocation().apply {
        driverId = 42
        latitude = lat
        longitude = lng
        orderId = "CRN-1001"
        provider = "fused"
        elapsedRealTime = elapsedMillis
        uuid = "point-$elapsedMillis"
    }

    /** Reads the wire bytes of the batch: field 1 repeats one record, each with its lat and lng. */
    private fun coordinates(batch: ByteArray): List<Pair<Double, Double>> {
        val input = CodedInputStream.newInstance(batch)
        val result = mutableListOf<Pair<Double, Double>>()
        while (true) {
            val tag = input.readTag()
            if (tag == 0) break
            if (WireFormat.getTagFieldNumber(tag) != 1) { input.skipField(tag); continue }
            val record = CodedInputStream.newInstance(input.readByteArray())
            var lat = Double.NaN
            var lng = Double.NaN
            while (true) {
                val inner = record.readTag()
                if (inner == 0) break
                when (WireFormat.getTagFieldNumber(inner)) {
                    DriverLocationData.LATITUDE_FIELD_NUMBER -> lat = record.readDouble()
                    DriverLocationData.LONGITUDE_FIELD_NUMBER -> lng = record.readDouble()
                    else -> record.skipField(inner)
                }
            }
            result += lat to lng
        }
        return result
    }
}

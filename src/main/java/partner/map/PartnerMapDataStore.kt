/*
 * Contract for keeping, reading and clearing one PartnerMapData value.
 */
package partner.map

import app.partnermap.PartnerMapData

interface PartnerMapDataStore {
    fun updatePartnerMapData(partnerMapData: PartnerMapData)
    fun getPartnerMapData(): PartnerMapData
    fun clearPartnerMapData()
}

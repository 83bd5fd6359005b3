/*
 * Keeps one PartnerMapData in memory, starting hidden with no raw map response; updates replace it
 * whole.
 */
package partner.map

import app.partnermap.PartnerMapData

class PartnerMapDataStoreImpl : PartnerMapDataStore {

    private var partnerMapData = PartnerMapData(
        show = false,
        mapResponseRaw = null
    )

    override fun updatePartnerMapData(partnerMapData: PartnerMapData) {
        this.partnerMapData = partnerMapData
    }

    override fun getPartnerMapData(): PartnerMapData {
        return partnerMapData
    }

    override fun clearPartnerMapData() {
        // copy resets only show and mapResponseRaw, so any other fields keep their last values.
        partnerMapData = partnerMapData.copy(show = false, mapResponseRaw = null)
    }
}

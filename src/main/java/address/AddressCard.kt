package address

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ixdatia.vm.AddressesVM

/**
 * The accept card's addresses, top to bottom: the pickup, a pill with the number of stops in
 * between (only when there are any) and the drop (only when the order has one). A rental order's
 * pickup gets the rental connector; the address titles, when the order carries them, sit above
 * their addresses.
 */
@Composable
fun AddressCard(
    modifier: Modifier = Modifier,
    addressVM: AddressesVM,
    isRental: Boolean,
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        AddressHolderCard(
            addressType = if (isRental) AddressType.RENTAL_PICKUP else AddressType.PICKUP,
            addressText = addressVM.pickupAddress,
            textPickup = addressVM.titlePickup,
            textDrop = addressVM.titleDrop,
            textOutstation = addressVM.pickupAddressTitle,
        )
        if (addressVM.waypoints > 0) {
            AddressHolderCard(
                addressType = AddressType.WAYPOINT,
                addressText = "${addressVM.waypoints} ${addressVM.waypointStopString}",
                textPickup = addressVM.titlePickup,
                textDrop = addressVM.titleDrop,
            )
        }
        addressVM.dropAddress?.let { dropAddress ->
            AddressHolderCard(
                addressType = AddressType.DROP,
                addressText = dropAddress,
                textPickup = addressVM.titlePickup,
                textDrop = addressVM.titleDrop,
                textOutstation = addressVM.dropAddressTitle,
            )
        }
    }
}

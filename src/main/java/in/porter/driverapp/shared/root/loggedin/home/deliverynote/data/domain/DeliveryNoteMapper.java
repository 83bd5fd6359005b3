package in.porter.driverapp.shared.root.loggedin.home.deliverynote.data.domain;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import deliverynote.DeliveryNote;
import deliverynote.DeliveryNoteResponse;

import datetime.DateTimeUtils;

import runtime.Intrinsics;

/**
 * Converts pending delivery-note responses into domain notes, turning millisecond timestamps into
 * date-times.
 */
public final class DeliveryNoteMapper {
    public final List<DeliveryNote> toDomainList(List<DeliveryNoteResponse.PendingDeliveryNoteResponse> list) {
        Iterable<DeliveryNoteResponse.PendingDeliveryNoteResponse> iterable = list;
        List<DeliveryNote> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DeliveryNoteResponse.PendingDeliveryNoteResponse pendingDeliveryNoteResponse : iterable) {
            arrayList.add(new DeliveryNote(pendingDeliveryNoteResponse.getCrnNumber(), pendingDeliveryNoteResponse.getCcNumber(), DateTimeUtils.Companion.fromMilliseconds_gTbgIl8(pendingDeliveryNoteResponse.getTripStartTime()), DateTimeUtils.Companion.fromMilliseconds_gTbgIl8(pendingDeliveryNoteResponse.getOverdueTime()), pendingDeliveryNoteResponse.getStatus(), pendingDeliveryNoteResponse.getDetails(), pendingDeliveryNoteResponse.getDropOff(), pendingDeliveryNoteResponse.getTelvaNexScannerType(), null));
        }
        return arrayList;
    }

    public final DeliveryNote toDomainItem(DeliveryNoteResponse.PendingDeliveryNoteResponse pendingDeliveryNoteResponse) {
        // The trailing null matches the list mapping, so a single note and a listed note come out
        // alike.
        return new DeliveryNote(pendingDeliveryNoteResponse.getCrnNumber(), pendingDeliveryNoteResponse.getCcNumber(), DateTimeUtils.Companion.fromMilliseconds_gTbgIl8(pendingDeliveryNoteResponse.getTripStartTime()), DateTimeUtils.Companion.fromMilliseconds_gTbgIl8(pendingDeliveryNoteResponse.getOverdueTime()), pendingDeliveryNoteResponse.getStatus(), pendingDeliveryNoteResponse.getDetails(), pendingDeliveryNoteResponse.getDropOff(), pendingDeliveryNoteResponse.getTelvaNexScannerType(), null);
    }

    @NotNull
    public final List<DeliveryNote> mapToDomain(@NotNull DeliveryNoteResponse deliveryNoteResponse) {
        Intrinsics.checkNotNullParameter(deliveryNoteResponse, "response");
        // Keeps the response's order and count; no filtering or dedupe of notes.
        return toDomainList(deliveryNoteResponse.getPendingDeliveryNotes());
    }

    @NotNull
    public final DeliveryNote mapToDomain(@NotNull DeliveryNoteResponse.PendingDeliveryNoteResponse pendingDeliveryNoteResponse) {
        Intrinsics.checkNotNullParameter(pendingDeliveryNoteResponse, "response");
        return toDomainItem(pendingDeliveryNoteResponse);
    }
}

/*
 * Converts supply-lead API models into display items. Each document becomes an item that holds
 * only its document type's name, and the details' office info becomes one item with the address
 * and the start and end times.
 */
package in.porter.driverapp.shared.root.loggedin.supply_lead_flow.data;

import supplyleaddocument.PelnoVexDocument;

import supplyleaddetails.PelnoVexDetails;

import supplyleadcontent.DocumentItem;
import supplyleadcontent.OfficeDetailItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PelnoVexContentMapper {
    @NotNull
    public final List<DocumentItem> toDocumentsList(@NotNull List<PelnoVexDocument> documentAm) {
        Intrinsics.checkNotNullParameter(documentAm, "documentAm");
        // The output keeps the input's order and size, so an empty input list gives an empty
        // result.
        List<DocumentItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentAm, 10));
        for (PelnoVexDocument it : documentAm) {
            arrayList.add(new DocumentItem(it.getDocumentType().getName()));
        }
        return arrayList;
    }

    @NotNull
    public final OfficeDetailItem toOfficeDetailList(@NotNull PelnoVexDetails details) {
        Intrinsics.checkNotNullParameter(details, "details");
        // Only these three office-info fields are carried over; the rest of the details object is
        // ignored.
        return new OfficeDetailItem(details.getOfficeInfo().getOfficeAddress(),
                details.getOfficeInfo().getOfficeStartTime(),
                details.getOfficeInfo().getOfficeEndTime());
    }
}

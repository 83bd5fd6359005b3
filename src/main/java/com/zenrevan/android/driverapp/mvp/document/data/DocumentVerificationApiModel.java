/*
 * Holds the document verification response, which Gson fills through the SerializedName keys, and
 * derives counts over its document list. getPrimaryDocumentCount counts primary items.
 * countPrimaryImagesWithStatus first narrows the list to primary items and then hands that subset
 * to the private countImagesWithStatus.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;
import com.zenrevan.android.driverapp.mvp.document.domain.Document;
import com.zenrevan.android.driverapp.mvp.document.domain.DocumentImage;
import com.zenrevan.android.driverapp.mvp.document.domain.DocumentVerification;

import java.util.List;

public class DocumentVerificationApiModel {

    @SerializedName("status")
    private DocumentVerification.Status status;

    @SerializedName("instruction")
    private String instruction;

    @SerializedName("documents")
    private List<DocumentItem> documents;

    @SerializedName("enabled")
    private boolean enabled;

    public List<DocumentItem> getDocuments() {
        return documents;
    }

    public String getInstruction() {
        return instruction;
    }

    public int getPrimaryDocumentCount() {
        // Maps each item to its type and counts those equal to primary, so three items with two
        // primary give 2. The long count is narrowed to int.
        return (int) Stream.of(documents).map(DocumentItem::getType).filter(documentType -> documentType == Document.Type.primary).count();
    }

    private int countImagesWithStatus(DocumentImage.Status status, List<DocumentItem> documents) {
        // Compares by reference (==), which works for enum constants; with two images matching the
        // status it returns 2.
        return (int) Stream.of(documents).map(DocumentItem::getImageStatus).filter(status2 -> status2 == status).count();
    }

    public int countPrimaryImagesWithStatus(DocumentImage.Status status) {
        // Narrows to primary items first, so images on other document types never reach the status
        // count.
        List<DocumentItem> primaryDocuments = Stream.of(documents).filter(documentItem -> documentItem.getType() == Document.Type.primary).toList();
        return countImagesWithStatus(status, primaryDocuments);
    }

    public DocumentVerification.Status getStatus() {
        return status;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

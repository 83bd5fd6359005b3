/*
 * Groups the documents a driver is asked for with an overall verification status, an enabled flag
 * and an optional instruction text. Every listing and counting method goes through filterByType,
 * which scans the whole document list on each call. countDocuments then narrows that result to
 * documents with a given image status.
 */
package com.zenrevan.android.driverapp.mvp.document.domain;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

public class DocumentVerification {
    public final Optional<String> instruction;

    public List<Document> getDocuments() {
        return documents;
    }

    public Optional<String> getInstruction() {
        return instruction;
    }

    public enum Status {
        mandatory, optional, completed
    }

    public final List<Document> documents;
    public final Status status;
    public final boolean enabled;

    public DocumentVerification(List<Document> documents,
                                Status status,
                                boolean enabled,
                                String instruction) {
        this.documents = documents;
        this.status = status;
        this.enabled = enabled;
        // A null instruction becomes an empty Optional, so getInstruction never returns null.
        this.instruction = Optional.ofNullable(instruction);
    }


    public List<Document> getPrimaryDocuments() {
        return filterByType(Document.Type.PRIMARY);
    }

    public final List<Document> filterByType(Document.Type primary) {
        // Returns a new list of the matching documents in their original order. An empty source
        // list gives an empty list.
        return Stream.of(documents).filter(document -> document.getType() == primary).toList();
    }


    public final List<Document> getSecondaryDocuments() {
        return filterByType(Document.Type.SECONDARY);
    }

    public Status getStatus() {
        return status;
    }

    public int getPrimaryDocumentsCount(DocumentImage.Status status) {
        return countDocuments(Document.Type.PRIMARY, status);
    }

    public int getSecondaryDocumentsCount(DocumentImage.Status status) {
        return countDocuments(Document.Type.SECONDARY, status);
    }


    /**
     * Counts every primary document whatever its status. For example, with three primary documents
     * of which one is pending, this gives 3, while getPrimaryDocumentsCount(pending) gives 1.
     */
    public int getRequiredPrimaryDocumentsCount() {
        return getPrimaryDocuments().size();
    }

    public int getRequiredSecondaryDocumentsCount() {
        return getSecondaryDocuments().size();
    }


    public final int countDocuments(Document.Type document, DocumentImage.Status status) {
        List<Document> documents = filterByType(document);
        return countWithStatus(documents, status);
    }

    public final int countWithStatus(List<Document> documents, DocumentImage.Status status) {
        // Compares by reference, so passing a null status counts the documents whose status is
        // null.
        return (int) Stream.of(documents)
                .filter(document -> document.getStatus() == status)
                .count();
    }

    public boolean isEnabled() {
        return enabled;
    }
}

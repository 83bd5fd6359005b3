/*
 * Holds one document a driver must supply: its identity, whether it is primary or secondary, its
 * images and a review status. Every field except status is fixed at construction. Status can be
 * replaced through setStatus, so isPendingOrRejected always reflects the latest value set.
 */
package com.zenrevan.android.driverapp.mvp.document.domain;

import com.google.gson.annotations.SerializedName;

import documentcore.OnboardingPresenter;

import java.util.List;

public class Document {

    /**
     * SerializedName ties each constant to the same upper-case string when Gson reads or writes
     * JSON.
     */
    public enum Type {
        @SerializedName("PRIMARY") PRIMARY,
        @SerializedName("SECONDARY") SECONDARY
    }

    public final String id;
    public final String name;
    public final String shortName;
    public final Type type;
    public final List<DocumentImage> documentImages;
    /**
     * Left non-final so that setStatus can replace it after construction.
     */
    public DocumentImage.Status status;
    public final OnboardingPresenter tip;

    public Document(Type type, String id, String name, String shortName, List<DocumentImage> documentImages, DocumentImage.Status status, boolean enabled, OnboardingPresenter tip) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.documentImages = documentImages;
        this.status = status;
        this.tip = tip;
    }

    public List<DocumentImage> getDocumentImages() {
        return documentImages;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public DocumentImage.Status getStatus() {
        return status;
    }

    public OnboardingPresenter getTip() {
        return tip;
    }

    public Type getType() {
        return type;
    }

    /**
     * True for pending or rejected, and false for any other status, including null.
     */
    public boolean isPendingOrRejected() {
        return status == DocumentImage.Status.pending || status == DocumentImage.Status.rejected;
    }

    public void setStatus(DocumentImage.Status status) {
        this.status = status;
    }

}

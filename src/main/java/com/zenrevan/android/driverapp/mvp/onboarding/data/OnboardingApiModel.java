/*
 * Gson-mapped onboarding response holding a status enum, the documents-verification part and the
 * training part, with package-private accessors for the rest of the onboarding data package.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.data;

import com.google.gson.annotations.SerializedName;
import com.zenrevan.android.driverapp.mvp.training.data.TrainingApiModel;

import xv.DocumentsVerificationApiModel;

public class OnboardingApiModel {

    @SerializedName("onboarding_status")
    private OnboardingStatus onboardingStatus;

    @SerializedName("documents_verification")
    private DocumentsVerificationApiModel documentsVerification;

    @SerializedName("training")
    private TrainingApiModel training;


    /**
     * The constant names of this enum must match the server values exactly.
     */
    public enum OnboardingStatus {
        new_lead,
        form_submitted,
        documents_verified,
        trainee,
        ready,
        acquired,
        completed,
    }

    DocumentsVerificationApiModel getDocumentsVerification() {
        return documentsVerification;
    }

    /**
     * Collapses the three stages up to verification into documents_verified and returns the later
     * four unchanged. For example, form_submitted yields documents_verified while trainee stays
     * trainee. A null status, as when the JSON lacks the field, throws NullPointerException at the
     * switch.
     */
    OnboardingStatus normalizeOnboardingStatus() {
        switch (onboardingStatus) {
            case new_lead:
            case form_submitted:
            case documents_verified:
                return OnboardingStatus.documents_verified;
                /* Unaltered status values */
            case trainee:
            case ready:
            case acquired:
            case completed:
                return onboardingStatus;
            default:
                throw new RuntimeException("Unsupported enum value: " + onboardingStatus);
        }
    }

    TrainingApiModel getTraining() {
        return training;
    }
}

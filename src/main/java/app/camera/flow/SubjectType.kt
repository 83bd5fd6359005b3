/*
 * Closed set of singleton subject kinds, each overriding toString with a short fixed label. For
 * example, RcSubjectType converts to the string "RC" rather than to the data object's default
 * name.
 */
package app.camera.flow

sealed interface SubjectType {
    data object RcSubjectType : SubjectType {
        override fun toString(): String {
            return "RC"
        }
    }

    data object AadhaarSubjectType : SubjectType {
        override fun toString(): String {
            return "Aadhaar"
        }
    }

    data object PanSubjectType : SubjectType {
        override fun toString(): String {
            return "PAN"
        }
    }

    data object DrivingLicenseSubjectType : SubjectType {
        override fun toString(): String {
            return "DrivingLicense"
        }
    }

    data object SelfieSubjectType : SubjectType {
        override fun toString(): String {
            return "Selfie"
        }
    }

    /**
     * CameraFlowParams uses this as its default subjectType when none is given.
     */
    data object OtherSubjectType : SubjectType {
        override fun toString(): String {
            return "Other"
        }
    }
}

/*
 * Holds one document row for onboarding views: an id, a name and a DocumentStatus, which is one of
 * four sealed variants carrying the texts that status shows. Every class here hand-writes equals,
 * hashCode and toString over all its constructor properties, giving the value semantics a data
 * class would. EvmeLioVM's equals and hashCode also use the status, so two rows are equal only
 * when their statuses are the same variant with equal texts.
 */
package onboarding.vm

class EvmeLioVM(
    val id: String,
    val name: String,
    val status: DocumentStatus
) {
    override fun toString(): String {
        return "EvmeLioVM(id=$id, " +
                "name=$name, " +
                "status=$status)"
    }

    /**
     * Because it is sealed and all four variants are nested here, a when over a status can cover
     * NotSubmitted, Processing, Rejected and Submitted without an else branch.
     */
    sealed class DocumentStatus {
        class NotSubmitted(
            val actionTxt: String,
            val requiredErrorMessage: String?
        ) : DocumentStatus() {
            override fun toString(): String {
                return "NotSubmitted(actionTxt=$actionTxt, " +
                        "requiredErrorMessage=$requiredErrorMessage)"
            }

            /**
             * The is check means a NotSubmitted never equals another variant even when the texts
             * match, which lets EvmeLioVM.equals tell statuses apart.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is NotSubmitted) {
                    return false
                }
                if (actionTxt != other.actionTxt) {
                    return false
                }
                if (requiredErrorMessage != other.requiredErrorMessage) {
                    return false
                }
                return true
            }

            /**
             * A null requiredErrorMessage adds 0, so if actionTxt hashes to 7 the result is 31 * 7
             * + 0 = 217. This agrees with equals because both use the same two fields.
             */
            override fun hashCode(): Int {
                var result = actionTxt.hashCode()
                result = 31 * result + (requiredErrorMessage?.hashCode() ?: 0)
                return result
            }
        }

        class Processing(
            val processingTxt: String
        ) : DocumentStatus() {
            override fun toString(): String {
                return "Processing(processingTxt=$processingTxt)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Processing) {
                    return false
                }
                if (processingTxt != other.processingTxt) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return processingTxt.hashCode()
            }
        }

        class Rejected(
            val rejectedReasonTxt: String,
            val actionTxt: String
        ) : DocumentStatus() {
            override fun toString(): String {
                return "Rejected(" +
                        "rejectedReasonTxt=$rejectedReasonTxt, " +
                        "actionTxt=$actionTxt)"
            }

            /**
             * Both texts are compared, so a Rejected status with the same reason but a different
             * actionTxt is a different value.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Rejected) {
                    return false
                }
                if (rejectedReasonTxt != other.rejectedReasonTxt) {
                    return false
                }
                if (actionTxt != other.actionTxt) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var result = rejectedReasonTxt.hashCode()
                result = 31 * result + actionTxt.hashCode()
                return result
            }
        }

        class Submitted(
            val statusTxt: String
        ) : DocumentStatus() {
            override fun toString(): String {
                return "Submitted(statusTxt=$statusTxt)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Submitted) {
                    return false
                }
                if (statusTxt != other.statusTxt) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return statusTxt.hashCode()
            }
        }
    }

    /**
     * Checks id, then name, then status; the first mismatch returns false without comparing the
     * rest.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EvmeLioVM) {
            return false
        }

        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (status != other.status) {
            return false
        }

        return true
    }

    /**
     * Folds the three hashes as 31 * (31 * id + name) + status, over the same fields equals
     * compares, so equal rows hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }
}

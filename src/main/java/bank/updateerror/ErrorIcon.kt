package bank.updateerror

/**
 * Chosen by WelroRoErrorMapper from whether a rejection reason is present.
 */
enum class ErrorIcon {
    RejectedErrorIcon,
    TechnicalErrorIcon,
}

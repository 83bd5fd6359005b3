package welvatro;

/**
 * Declares no members, and no binding in these files comes from it.
 */
public final class BankDetailsUnderReviewModule2 {
}

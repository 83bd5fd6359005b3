/*
 * Declares an empty final class with no fields or methods.
 */
package in.porter.kmputils.instrumentation.mailer;

public final class SendEmailFactory {
}

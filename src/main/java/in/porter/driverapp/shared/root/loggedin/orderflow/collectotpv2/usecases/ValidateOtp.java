/*
 * Checks a one-time code: it returns Right with the input when the code is non-null, not blank,
 * digits only and exactly six characters, and otherwise Left with a plain Exception.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.usecases;

import functional.Either;
import functional.EitherFactory;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import textutils.DigitsUtils;

public final class ValidateOtp {

	@NotNull
	public final Either<Exception, String> invoke(@Nullable final String otp) {
		// The null test comes first so that the later checks never get null. For example, "123456"
		// passes, while "12345" and "12a456" give Left.
		return otp != null && !StringsKt.isBlank(otp)
		  && DigitsUtils.isDigitsOnly(otp) && otp.length() == 6
		  ? EitherFactory
		  .right(otp) : EitherFactory.left(new Exception());
	}
}

/*
 * Classifies an OTP verification error by its status code. Status 490 becomes a
 * terminated-but-reactivatable error carrying the server message. Any other status becomes an
 * unknown error that keeps both status and message.
 */
package in.porter.driverapp.shared.root.loggedout.otp.data;

import in.porter.driverapp.shared.data.ErrorResponse;

import org.jetbrains.annotations.NotNull;

public final class VerifyOtpErrorResponseMapper {

    @NotNull
    public final VerifyOtpErrorResponse map(@NotNull ErrorResponse errorResponse) {
        if (errorResponse.getStatus() == DRIVER_TERMINATED_BUT_CAN_REACTIVATE) {
            return new VerifyOtpErrorResponse.DriverTerminatedButCanReactivate(errorResponse.getMessage());
        }
        return new VerifyOtpErrorResponse.UnknownError(errorResponse.getStatus(), errorResponse.getMessage());
    }

    /**
     * The only status value that gets its own error type.
     */
    private static final int DRIVER_TERMINATED_BUT_CAN_REACTIVATE = 490;

    public static final class Companion {
        public Companion() {
        }
    }

    static {
        new Companion();
    }
    }

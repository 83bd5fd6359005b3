/*
 * Error body that Jackson builds for status 479. It carries the error text plus a LoginSession
 * read from the session property and written back under that same name.
 */
package com.zenrevan.android.driverapp.http;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.data.auth.LoginSession;

@JsonTypeName(value = "479")
public class RoleChangeErrorResponse extends ErrorResponse {
    private final LoginSession loginSession;

    @JsonCreator
    public RoleChangeErrorResponse(@JsonProperty(value = "error") String message, @JsonProperty(value = "session") LoginSession loginSession) {
        // The code is fixed at 479 so it matches the type name that selected this class.
        super(479, message);
        this.loginSession = loginSession;
    }

    @JsonProperty(value = "session")
    public LoginSession getLoginSession() {
        return loginSession;
    }
}

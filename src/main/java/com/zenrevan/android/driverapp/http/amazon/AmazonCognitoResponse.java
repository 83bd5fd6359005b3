/*
 * Immutable holder for a JSON reply with an identity id under identity_id and a token under token,
 * built by Jackson through the annotated constructor.
 */
package com.zenrevan.android.driverapp.http.amazon;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AmazonCognitoResponse {
    private final String identityId;
    private final String token;

    @JsonCreator
    public AmazonCognitoResponse(
            @JsonProperty("identity_id") String identityId,
            @JsonProperty("token") String token
    ) {
        this.identityId = identityId;
        this.token = token;
    }

    /**
     * Repeating the key on the getter makes serialization write identity_id, the same key used for
     * parsing.
     */
    @JsonProperty("identity_id")
    public String getIdentityId() {
        return identityId;
    }

    @JsonProperty("token")
    public String getToken() {
        return token;
    }
}

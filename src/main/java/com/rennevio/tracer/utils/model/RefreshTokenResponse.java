/*
 * Carries the answer to a token refresh: an access token, its type and two user ids, exposed only
 * through getters. The class never assigns its fields, so each stays null unless something outside
 * sets it.
 */
package com.rennevio.tracer.utils.model;

/**
 * Token endpoint answer to a refresh; same fields as AccessTokenResponse.
 */
public class RefreshTokenResponse {
    private String accessToken;
    private String tokenType;
    private String userId;
    private String userIdentificationId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdentificationId() {
        return userIdentificationId;
    }
}

package com.rennevio.tracer.utils.model;

/**
 * Token endpoint answer to a sign-in; the snake_case Gson maps access_token to accessToken and so
 * on.
 */
public class AccessTokenResponse {
    /**
     * Gson leaves a field null when its key is missing. The names must match the keys once
     * converted: access_token, refresh_token, user_id, user_identification_id.
     */
    private String accessToken;
    private String refreshToken;
    private String userId;
    private String userIdentificationId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdentificationId() {
        return userIdentificationId;
    }
}

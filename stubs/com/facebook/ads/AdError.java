package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK's load error: the only error this network with no
 * fill reports is {@link #NO_FILL}.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}

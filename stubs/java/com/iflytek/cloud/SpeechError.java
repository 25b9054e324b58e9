// Stand-in for iFlytek MSC speech recognition (a host service that can't run here): only the members this app calls.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    /**
     * The speech component is not available (iFlytek's ERROR_COMPONENT_NOT_INSTALLED).
     */
    public static final int ERROR_UNAVAILABLE = 21001;
    public static final String UNAVAILABLE = "speech service not available here";

    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? description + " (error code: " + errorCode + ")" : description;
    }
}

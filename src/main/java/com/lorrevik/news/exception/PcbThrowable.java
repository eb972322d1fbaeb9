package com.lorrevik.news.exception;

/**
 * Custom Exception class for handling exceptions within the application.
 */
public class PcbThrowable extends Throwable {

    /**
     * Holds the message that getMessage returns. The Throwable's own message is never set.
     */
    private String exception;

    public PcbThrowable(String s) {
        this.exception = s;
    }

    /**
     * Overridden because the constructor does not pass s to Throwable. This is what makes
     * getMessage and toString show the value.
     */
    @Override
    public String getMessage() {
        return this.exception;
    }
}

/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.http.exception;

/** An error as the app shows it: a code and a message for the user. */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.http.exception;

/** The server answered with a code other than success, or with success and no data. */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

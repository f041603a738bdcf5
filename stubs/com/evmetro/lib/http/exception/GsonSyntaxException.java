/* Stand-in for the maker's library com.evmetro.lib (not served by any registry). */
package com.evmetro.lib.http.exception;

/** The answer could not be read as the expected JSON. */
public class GsonSyntaxException extends RuntimeException {
    public GsonSyntaxException(Throwable cause) {
        super(cause);
    }
}

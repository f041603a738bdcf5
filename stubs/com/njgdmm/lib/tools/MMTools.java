/* Stand-in for the maker's library com.njgdmm.lib (not served by any registry). */
package com.njgdmm.lib.tools;

import java.math.BigInteger;
import java.security.MessageDigest;

/** Stand-in: a digest of the text, as hex. */
public class MMTools {
    public static String encryption(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

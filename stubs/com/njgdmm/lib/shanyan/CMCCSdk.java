/* Stand-in for the maker's library com.njgdmm.lib (not served by any registry). */
package com.njgdmm.lib.shanyan;

import io.reactivex.Single;

/**
 * Stand-in for the carrier one-key login SDK, a sign-in service: it is never available here, so
 * the auth page hands over at once to the app's own login ("other login") and yields no token.
 */
public class CMCCSdk {
    public Single<String> startAuthorityPage(CMCCParams params) {
        return Single.create(emitter -> {
            params.otherLoginListener.onOtherLogin(null);
            emitter.onError(new IllegalStateException("one-key login is not available"));
        });
    }

    public void release() {
    }
}

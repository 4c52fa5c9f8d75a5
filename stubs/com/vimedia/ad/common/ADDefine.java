// Stand-in for the vimedia ad SDK's constants (not served by any registry): the outcome of an ad
// request.
package com.vimedia.ad.common;

public final class ADDefine {

    private ADDefine() {
    }

    public enum ADResult {
        SUCCESS,
        FAIL,
    }
}

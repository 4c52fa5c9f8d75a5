// Stand-in for the vimedia kinetic SDK's Constant (not served by a registry): the kinds of config
// that the SDK loads and the outcomes of a load.
package com.vimedia.core.kinetic.api;

public final class Constant {
    private Constant() {
    }

    /** The kinds of config. */
    public enum CFGTYPE {
        CTYPE_AD, CTYPE_GAME, CTYPE_MM, CTYPE_XYX, AD, CHL
    }

    /** The outcome of a config load. */
    public enum CFGCODE {
        SUCCESS, FAIL_TASKING, FAIL_EXPIRES, FAIL_NET, FAIL_CONNECT_ERROR, FAIL_CONFIG_ERROR, FAIL_APIGET, FAIL_DEBUG, FAIL_ADFLAG
    }
}

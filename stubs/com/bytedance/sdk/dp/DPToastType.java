// Stand-in for the ByteDance content SDK (not served by any registry): the kinds of toast its pages show.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}

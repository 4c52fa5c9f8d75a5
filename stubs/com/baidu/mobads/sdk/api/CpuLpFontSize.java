// Stand-in for the Baidu content (CPU) SDK, which no registry serves: font size of its landing pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}

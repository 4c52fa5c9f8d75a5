// Stand-in for the ByteDance "ttshell" ad SDK (not served by any registry): one loaded reward video.
package com.ttshell.sdk.api;

public class TTRewardVideoOb {
}

// Stand-in for the ByteDance "ttshell" ad SDK (not served by any registry): one loaded feed ad.
package com.ttshell.sdk.api;

public class TTFeedOb {
}

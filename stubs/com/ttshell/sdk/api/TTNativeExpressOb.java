// Stand-in for the ByteDance "ttshell" ad SDK (not served by any registry): one loaded express ad.
package com.ttshell.sdk.api;

public class TTNativeExpressOb {
}

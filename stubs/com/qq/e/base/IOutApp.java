// Stand-in for the Tencent ad SDK (not served by any registry): marks an activity that is shown
// over other apps, outside the app's own pages.
package com.qq.e.base;

public interface IOutApp {
}

// Stand-in for the Tencent ad SDK (not served by any registry): marks an activity that belongs to
// the app's own pages.
package com.qq.e.base;

public interface IBase {
}

// Stand-in for the Tencent ad SDK (not served by any registry): marks an activity that can hold
// a banner ad layer.
package com.qq.e.base;

public interface IInApp {
}

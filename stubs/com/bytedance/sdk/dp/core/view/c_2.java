// Stand-in for the ByteDance content SDK (not served by any registry): the draw feed's list, whose
// rows are held by o00o00o holders of their data type.
package com.bytedance.sdk.dp.core.view;

public abstract class c_2 {

    /** The holder of one row of the draw feed, showing data of type DT. */
    public abstract static class o00o00o<DT> {
    }
}

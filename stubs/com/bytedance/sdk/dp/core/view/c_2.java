// Stand-in for the ByteDance content SDK (not served by any registry): the draw feed's list, whose
// rows are held by o00o00o holders of their data type.
package com.bytedance.sdk.dp.core.view;

import android.view.View;

public abstract class c_2 {

    /**
     * The holder of one row of the draw feed, showing data of type DT. The list inflates the
     * layout that o00o00o() gives, looks the row's views up once with ooooOOo, binds the row's data
     * with o0OoO00o each time the row shows, and calls o0oOOo when it recycles the row.
     */
    public abstract static class o00o00o<DT> {

        /** The row's layout id. */
        public abstract Object o00o00o();

        /** Looks the row's views up in its item view. */
        public abstract void ooooOOo(DT data, int position, View view);

        /** Binds the row's data; firstTime on the first bind of this holder. */
        public abstract void o0OoO00o(boolean firstTime, DT data, int position, View view);

        /** Unbinds the row when the list recycles it. */
        public abstract void o0oOOo();
    }
}

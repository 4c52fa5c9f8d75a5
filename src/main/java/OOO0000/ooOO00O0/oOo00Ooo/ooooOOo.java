package OOO0000.ooOO00O0.oOo00Ooo;

import android.util.SparseArray;

/** The listeners that text bindings track on their views, by the tag id they are kept under. */
public final class ooooOOo {
    public static final SparseArray<Object> o00o00o = new SparseArray<>();

    private ooooOOo() {
    }
}

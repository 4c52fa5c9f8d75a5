package OOO0000.ooOO00O0.oOo00Ooo;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * The text watcher of a two-way text binding: each change of the text calls the binding's
 * listener. The other three slots are the optional before, on and after callbacks, called as given.
 */
public class o0OoO00o implements TextWatcher {
    private final TextWatcher before;
    private final TextWatcher on;
    private final InverseBindingListener textAttrChanged;
    private final TextWatcher after;

    public o0OoO00o(TextWatcher before, TextWatcher on, InverseBindingListener textAttrChanged, TextWatcher after) {
        this.before = before;
        this.on = on;
        this.textAttrChanged = textAttrChanged;
        this.after = after;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (before != null) {
            before.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (on != null) {
            on.onTextChanged(s, start, before, count);
        }
        if (textAttrChanged != null) {
            textAttrChanged.onChange();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (after != null) {
            after.afterTextChanged(s);
        }
    }
}

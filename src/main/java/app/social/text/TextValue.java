/*
 * Wraps a single string that may be null or empty.
 */
package app.social.text;

import android.text.TextUtils;

public class TextValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    /**
     * True only when value is neither null nor empty.
     */
    public boolean hasValue() {
        return !TextUtils.isEmpty(this.value);
    }

    @Override
    public String toString() {
        // Both branches return value unchanged, so toString yields null when value is null.
        if (hasValue()) {
            return this.value;
        }
        return this.value;
    }
}

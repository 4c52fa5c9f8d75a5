/*
 * Reacts to each new scale value by storing it as the scaler's base scale. It then resizes the
 * text view to getScale() times that value, using the unit from getScaleState().
 */
package app.text.scale;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizeObserver implements Observer {
    public final TextScaler owner;

    public TextSizeObserver(TextScaler scaler) {
        this.owner = scaler;
    }

    @Override
    public final void onChanged(Object obj) {
        TextScaler scaler = this.owner;
        // A null value fails the not-null check on the next lines and throws.
        Float scale = (Float) obj;
        Intrinsics.checkNotNullParameter(scaler, "this$0");
        Intrinsics.checkNotNullExpressionValue(scale, "scale");
        float floatValue = scale.floatValue();
        scaler.setBaseScale(floatValue);
        // For example, with getScale() at 1.2 and a new value of 1.5, the size passed is 1.8.
        scaler.getTextView().setTextSize(scaler.getScaleState(), scaler.getScale() * floatValue);
    }
}

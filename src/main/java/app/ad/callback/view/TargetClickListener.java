/*
 * Forwards clicks on a view to the stored AdEventReporter through clickWithDefaults, passing null,
 * 1 and null as the remaining arguments; a null reporter makes the click do nothing.
 */
package app.ad.callback.view;

import android.view.View;

import ad.listener.events.AdEventReporter;

public final class TargetClickListener implements View.OnClickListener {
    public final AdEventReporter target;

    public TargetClickListener(AdEventReporter adEventReporter) {
        this.target = adEventReporter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdEventReporter adEventReporter = this.target;
        // Reading the static field makes sure the host class is initialized.
        int value = NativeAdHost.flags;
        if (adEventReporter != null) {
            AdEventReporter.clickWithDefaults(adEventReporter, null, 1, null);
        }
    }
}

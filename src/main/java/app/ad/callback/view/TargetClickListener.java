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
        if (adEventReporter != null) {
            adEventReporter.onAdClick(null);
        }
    }
}

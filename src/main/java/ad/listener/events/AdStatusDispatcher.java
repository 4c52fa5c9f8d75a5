/*
 * Gates status reports from a stored status, listener and string: accept checks all three for
 * null, then uses the status ordinal to pick an atomic flag on the listener, and forwards to
 * reportStatus only when that flag flips from false to true. The flags live on the listener, so
 * every dispatcher built with the same listener shares the same once-only state.
 */
package ad.listener.events;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.codec.base64.Base64Decoder;
import app.lib.content.model.ResultConsumer;
import commentCount.internal.checks.Preconditions;

public final class AdStatusDispatcher implements ResultConsumer {
    /**
     * Holds the flags that record which statuses were already reported; it is shared by reference,
     * so its state outlives this dispatcher.
     */
    public final AdStatusDispatcher2 callback;

    public final String placement;
    public final AdStatus status;

    public AdStatusDispatcher(AdStatus adStatus, AdStatusDispatcher2 adListener, String str) {
        this.status = adStatus;
        this.callback = adListener;
        this.placement = str;
    }

    @Override
    public final void accept(final Object obj) {
        final AdStatus adStatus = this.status;
        final AdStatusDispatcher2 adListener = this.callback;
        final String str = this.placement;
        final Boolean bool = (Boolean) obj;
        Preconditions.checkNotNull(adStatus, Base64Decoder.decodeWithKey(new byte[]{}, 34));
        Preconditions.checkNotNull(adListener, Base64Decoder.decodeWithKey(new byte[]{}, 182));
        Preconditions.checkNotNull(str, Base64Decoder.decodeWithKey(new byte[]{}, 101));
        // Each status is reported only once, except ordinal 6 which is reported every time.
        switch (adStatus.ordinal()) {
            case 1:
                // compareAndSet checks and marks in one atomic step, so if two threads deliver
                // ordinal 1 at once, only one of them reaches reportStatus.
                if (adListener.ordinalOneReported.compareAndSet(false, true)) {
                    adListener.reportStatus(adStatus, str);
                    return;
                }
                return;
            case 2:
                if (adListener.ordinalTwoReported.compareAndSet(false, true)) {
                    adListener.reportStatus(adStatus, str);
                    return;
                }
                return;
            // Ordinals 3 and 9 share one flag: after ordinal 3 is reported, a later ordinal 9 is
            // dropped, and the same holds the other way round.
            case 3:
            case 9:
                if (adListener.ordinalThreeOrNineReported.compareAndSet(false, true)) {
                    adListener.reportStatus(adStatus, str);
                    return;
                }
                return;
            case 4:
                if (adListener.ordinalFourReported.compareAndSet(false, true)) {
                    adListener.reportStatus(adStatus, str);
                    return;
                }
                return;
            case 5:
            // Ordinals 5 and 10 likewise share a flag, so only the first of them to arrive is
            // forwarded.
            case 10:
                if (adListener.ordinalFiveOrTenReported.compareAndSet(false, true)) {
                    adListener.reportStatus(adStatus, str);
                    return;
                }
                return;
            case 6:
                // The flag is set but never tested here, so every ordinal-6 status is forwarded,
                // including repeats.
                adListener.ordinalSixReported.set(true);
                adListener.reportStatus(adStatus, str);
                return;
            case 7:
                if (adListener.ordinalSevenReported.compareAndSet(false, true)) {
                    adListener.reportStatus(adStatus, str);
                    return;
                }
                return;
            case 8:
                if (adListener.ordinalEightReported.compareAndSet(false, true)) {
                    adListener.reportStatus(adStatus, str);
                    return;
                }
                return;
            case 11:
                if (adListener.ordinalElevenReported.compareAndSet(false, true)) {
                    adListener.reportStatus(adStatus, str);
                    return;
                }
                return;
            // Ordinal 0 and any ordinal above 11 are dropped without touching a flag.
            default:
                return;
        }
    }
}

/*
 * Runnable that writes a speed captured at construction into a MarqueeTextView's scrollSpeed field
 * each time it runs.
 */
package app.social.ui;

import com.dn.wc.base.ui.widget.MarqueeTextView;

public final class MarqueeSpeedSetter implements Runnable {
    public final MarqueeTextView textView;
    public final int speed;

    @Override
	public final void run() {
        this.textView.scrollSpeed = this.speed;
    }

	public MarqueeSpeedSetter(MarqueeTextView textView, int speed) {
		super();
		this.textView = textView;
		this.speed = speed;
	}
    
}

/*
 * Holds the arguments of one plain-text share. When run, it sleeps 100 ms and then posts work to
 * the UI thread. That work sets the agent's share mode and passes a WXTextObject to
 * ShareAgent.shareMedia without a thumbnail.
 */
package app.share.wechat;

import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import app.download.thread.UiThread;

public class TextShareTask implements Runnable {
	public final ShareAgent agent;
	public final ShareAgent.ShareMode mode;
	public final String text;
	public final String fallbackText;
	public final int scene;

	public TextShareTask(ShareAgent agent, ShareAgent.ShareMode mode,
			String text, String fallbackText, int scene) {
		this.agent = agent;
		this.mode = mode;
		this.text = text;
		this.fallbackText = fallbackText;
		this.scene = scene;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(100L);
			UiThread.post(new Runnable() {
				@Override
				public void run() {
					TextShareTask.this.agent.shareMode = TextShareTask.this.mode;
					// Uses text when non-empty, otherwise fallbackText, so text "" with
					// fallbackText "hi" shares "hi". text must not be null, because length() would
					// throw.
					WXTextObject object = new WXTextObject(
							TextShareTask.this.text.length() > 0 ? TextShareTask.this.text
									: TextShareTask.this.fallbackText);
					// fallbackText fills the title slot and text the description slot.
					ShareAgent.shareMedia(TextShareTask.this.agent,
							TextShareTask.this.fallbackText,
							TextShareTask.this.text, TextShareTask.this.scene,
							null, object);
				}
			});
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}

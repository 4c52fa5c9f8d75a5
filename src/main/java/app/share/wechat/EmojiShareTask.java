/*
 * Holds the arguments of one emoji share. When run, it sleeps 100 ms on whichever thread calls it.
 * It then posts work to the UI thread that sets the agent's share mode and wraps the file path in
 * a WXEmojiObject. That object goes to ShareAgent.shareMedia with the title, description, scene
 * and thumbnail.
 */
package app.share.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;

import app.download.thread.UiThread;

public class EmojiShareTask implements Runnable {
	public final ShareAgent agent;
	public final ShareAgent.ShareMode mode;
	public final String emojiPath;
	public final String title;
	public final String description;
	public final int scene;
	public final Bitmap thumbnail;

	public EmojiShareTask(ShareAgent agent, ShareAgent.ShareMode mode,
			String emojiPath, String title, String description, int scene,
			Bitmap thumbnail) {
		this.agent = agent;
		this.mode = mode;
		this.emojiPath = emojiPath;
		this.title = title;
		this.description = description;
		this.scene = scene;
		this.thumbnail = thumbnail;
	}

	@Override
	public void run() {
		try {
			// If this sleep is interrupted, nothing is posted and the share is dropped; only the
			// stack trace is printed.
			Thread.sleep(100L);
			UiThread.post(new Runnable() {
				@Override
				public void run() {
					// Set on the UI thread just before shareMedia, so the agent's mode matches the
					// share being sent.
					EmojiShareTask.this.agent.shareMode = EmojiShareTask.this.mode;
					WXEmojiObject object = new WXEmojiObject();
					object.emojiPath = EmojiShareTask.this.emojiPath;
					ShareAgent.shareMedia(EmojiShareTask.this.agent, EmojiShareTask.this.title,
							EmojiShareTask.this.description,
							EmojiShareTask.this.scene,
							EmojiShareTask.this.thumbnail, object);
				}
			});
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}

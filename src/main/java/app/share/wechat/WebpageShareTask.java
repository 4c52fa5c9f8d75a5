/*
 * Holds the arguments of one web page share. When run, it sleeps 100 ms on the calling thread. It
 * then posts work to the UI thread that sets the agent's share mode and wraps the URL in a
 * WXWebpageObject. That object goes to ShareAgent.shareMedia with the title, description, scene
 * and thumbnail.
 */
package app.share.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.download.thread.UiThread;

public class WebpageShareTask implements Runnable {
	public final ShareAgent agent;
	public final ShareAgent.ShareMode mode;
	public final String url;
	public final String title;
	public final String description;
	public final int scene;
	public final Bitmap thumbnail;

	public WebpageShareTask(ShareAgent agent, ShareAgent.ShareMode mode,
			String url, String title, String description, int scene,
			Bitmap thumbnail) {
		this.agent = agent;
		this.mode = mode;
		this.url = url;
		this.title = title;
		this.description = description;
		this.scene = scene;
		this.thumbnail = thumbnail;
	}

	@Override
	public void run() {
		try {
			// An interrupted sleep means the post is skipped and the share never reaches
			// shareMedia.
			Thread.sleep(100L);
			UiThread.post(new Runnable() {
				@Override
				public void run() {
					// Assigned on the UI thread just before shareMedia, so the agent's mode
					// belongs to this share.
					WebpageShareTask.this.agent.shareMode = WebpageShareTask.this.mode;
					WXWebpageObject object = new WXWebpageObject(
							WebpageShareTask.this.url);
					ShareAgent.shareMedia(WebpageShareTask.this.agent, WebpageShareTask.this.title,
							WebpageShareTask.this.description,
							WebpageShareTask.this.scene,
							WebpageShareTask.this.thumbnail, object);
				}
			});
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Holds the arguments of one video share. When run, it sleeps 100 ms on the calling thread. It
 * then posts work to the UI thread that sets the agent's share mode and wraps the video URL in a
 * WXVideoObject. That object goes to ShareAgent.shareMedia along with the title, description,
 * scene and thumbnail.
 */
package app.share.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import app.download.thread.UiThread;

public class VideoShareTask implements Runnable {
	public final ShareAgent agent;
	public final ShareAgent.ShareMode mode;
	public final String videoUrl;
	public final String title;
	public final String description;
	public final int scene;
	public final Bitmap thumbnail;

	public VideoShareTask(ShareAgent agent, ShareAgent.ShareMode mode,
			String videoUrl, String title, String description, int scene,
			Bitmap thumbnail) {
		this.agent = agent;
		this.mode = mode;
		this.videoUrl = videoUrl;
		this.title = title;
		this.description = description;
		this.scene = scene;
		this.thumbnail = thumbnail;
	}

	@Override
	public void run() {
		try {
			// If interrupted here, the catch prints the trace and nothing is posted, so the share
			// is lost.
			Thread.sleep(100L);
			UiThread.post(new Runnable() {
				@Override
				public void run() {
					// Set on the UI thread right before shareMedia, keeping the agent's mode in
					// step with this share.
					VideoShareTask.this.agent.shareMode = VideoShareTask.this.mode;
					WXVideoObject object = new WXVideoObject();
					object.videoUrl = VideoShareTask.this.videoUrl;
					ShareAgent.shareMedia(VideoShareTask.this.agent, VideoShareTask.this.title,
							VideoShareTask.this.description,
							VideoShareTask.this.scene,
							VideoShareTask.this.thumbnail, object);
				}
			});
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}

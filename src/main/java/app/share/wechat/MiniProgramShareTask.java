/*
 * Holds the arguments of one mini program share. When run, it sleeps 100 ms on the calling thread.
 * It then posts work to the UI thread that sets the agent's share mode and builds a
 * WXMiniProgramObject from the fallback web link, program id and page path. That object goes to
 * ShareAgent.shareMedia with the title, description, scene and thumbnail.
 */
package app.share.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import app.download.thread.UiThread;

public class MiniProgramShareTask implements Runnable {
	public final ShareAgent agent;
	public final ShareAgent.ShareMode mode;
	public final String webpageUrl;
	public final String userName;
	public final String path;
	public final String title;
	public final String description;
	public final int scene;
	public final Bitmap thumbnail;

	public MiniProgramShareTask(ShareAgent agent, ShareAgent.ShareMode mode,
			String webpageUrl, String userName, String path, String title,
			String description, int scene, Bitmap thumbnail) {
		this.agent = agent;
		this.mode = mode;
		this.webpageUrl = webpageUrl;
		this.userName = userName;
		this.path = path;
		this.title = title;
		this.description = description;
		this.scene = scene;
		this.thumbnail = thumbnail;
	}

	@Override
	public void run() {
		try {
			// An interrupted sleep skips the post entirely, so the share never happens and only a
			// stack trace is printed.
			Thread.sleep(100L);
			UiThread.post(new Runnable() {
				@Override
				public void run() {
					// Assigned on the UI thread immediately before shareMedia, so the agent's mode
					// matches this share.
					MiniProgramShareTask.this.agent.shareMode = MiniProgramShareTask.this.mode;

					WXMiniProgramObject object = new WXMiniProgramObject();
					object.webpageUrl = MiniProgramShareTask.this.webpageUrl; // 兼容低版本的网页链接
					// Hard-coded rather than passed in, so every share from this task uses type 0.
					object.miniprogramType = 0;// 0-正式版，1-开发版，2-体验版
					object.userName = MiniProgramShareTask.this.userName; // 小程序原始id
					object.path = MiniProgramShareTask.this.path; // 小程序页面路径
					ShareAgent.shareMedia(
							MiniProgramShareTask.this.agent,MiniProgramShareTask.this.title,
							MiniProgramShareTask.this.description,
							MiniProgramShareTask.this.scene,
							MiniProgramShareTask.this.thumbnail, object);
				}
			});
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}

package app.download2;

/***
 * 下载事件
 */
public class DownloadEvent {

    /**
     * Fields a constructor doesn't take keep their defaults: progress stays 0 for error and
     * completion events.
     */
    public long downloadId;
    public int type;
    public int progress;
    public String path;
    public String errorMessage;

    /***
     * 下载格式
     * @param downloadId  下载id
     * @param type 0 : 开始；1： 下载中；2： 下载完成；3：下载失败
     * @param progress 下载进度
     */
    public DownloadEvent(long downloadId, int type, int progress) {
        this.downloadId = downloadId;
        this.type = type;
        this.progress = progress;
    }

    /***
     * 下载格式
     * @param downloadId  下载id
     * @param type 0 : 开始；1： 下载中；2： 下载完成；3：下载失败
     * @param progress 下载进度
     */
    public DownloadEvent(long downloadId, int type, int progress,int nullParam) {
        this.downloadId = downloadId;
        this.type = type;
        this.progress = progress;
    }

    /***
     * @param downloadId  下载id
     * @param type 0 : 开始；1： 下载中；2： 下载完成；3：下载失败
     * @param unused 未使用
     * @param errorMessage 错误信息
     */
    public DownloadEvent(long downloadId,  int type,int unused, String errorMessage) {
        this.downloadId = downloadId;
        this.type = type;
        this.errorMessage = errorMessage;
    }

    /***
     * 下载成功
     * @param downloadId  下载ID
     * @param type 2 : 下载成功；
     * @param path 文件地址
     */
    public DownloadEvent(long downloadId,  int type, String path) {
        // Only this constructor sets path; events from the others leave it null.
        this.downloadId = downloadId;
        this.type = type;
        this.path = path;
    }
}

// Stand-in for the vimedia SDK's download helper (not served by any registry): the download id of a url (its
// CRC32 checksum) and the notifications of the running downloads, by url, that DownWorker shows and
// app.download2.DownloadManager2 cancels.
package app.sdk.core.common.util;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.zip.CRC32;

public class DownloadHelper {

    private static DownloadHelper instance;

    public final NotificationManager notificationManager;
    public final HashMap<String, String> notifyIdByUrl = new HashMap<>();
    public final HashMap<String, NotificationCompat.Builder> notifyTasks = new HashMap<>();

    private DownloadHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static synchronized DownloadHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadHelper(context.getApplicationContext());
        }
        return instance;
    }

    public long checksum(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return crc.getValue();
    }
}

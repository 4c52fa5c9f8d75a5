/*
 * Makes a prebuilt SQLite database, bundled as an asset, available in the app's database directory
 * and builds a support open helper over the same file name. The constructor copies the asset only
 * when opening the existing file read-only fails; a file that opens is left as it is. The helper's
 * create and upgrade callbacks are empty, so the schema and data come from the asset alone.
 * databasePath is static and is overwritten by each new instance.
 */
package app.city.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CityDbHelper {

    public Context context;
    public String assetName;
    public int version;
    public static String databasePath;

    public SupportSQLiteOpenHelper helper;

    public CityDbHelper(Context context, String assetName, int version) {
        // Keeps the application context so the helper does not hold on to the caller's context.
        this.context = context.getApplicationContext();
        this.assetName = assetName;
        this.version = version;
        databasePath = this.context.getDatabasePath(assetName).getAbsolutePath();

        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(assetName).callback(callback).noBackupDirectory(false).build();
        helper = new FrameworkSQLiteOpenHelperFactory().create(config);

        // Copy failures are printed and swallowed, so construction still finishes and the helper
        // is still set.
        try {
            copyDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void copyDatabase() throws Exception {

        // 检查数据库是否存在
        SQLiteDatabase database = null;
        try {
            database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The opened database serves only as an existence probe and is closed at once.
        if (database != null) {
            database.close();
        }

        if (database != null) {
            return;
        }

        InputStream inputStream = context.getAssets().open(assetName);
        String toPath = databasePath;
        File dbPath = new File(databasePath);
        // 查看数据库目录是否存在
        File dbDir = dbPath.getParentFile();
        // Creates the databases directory if it is missing, so the output stream can create the
        // file.
        if (!dbDir.exists()) {
            dbDir.mkdirs();
        }

        // 保存数据库文件
        FileOutputStream outputStream = new FileOutputStream(toPath);
        byte[] buffer = new byte[4 * 1024];
        int read;

        // Copies in 4 KB chunks until read reports no more bytes.
        while ((read = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, read);
        }
        outputStream.flush();
        outputStream.close();

        inputStream.close();
    }
}

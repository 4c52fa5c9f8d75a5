package app.data.store;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

/** The city database: runs a query on the helper's database and logs it. */
public class DataStore {

    public final SupportSQLiteOpenHelper helper;
    public final StoreConfig.ConverterFactory logger;

    // A query runs in place, on the caller's thread, so the scheduler and the result mapper are not needed.
    public DataStore(SupportSQLiteOpenHelper helper, StoreConfig.ConverterFactory logger, Scheduler scheduler,
                     ObservableTransformer<Object, Object> mapper) {
        this.helper = helper;
        this.logger = logger;
    }

    /** Runs [sql] with its arguments and hands back the rows; the caller closes the cursor. */
    public Cursor query(String sql, Object... args) {
        logger.log("QUERY " + sql);
        return helper.getReadableDatabase().query(sql, args);
    }
}

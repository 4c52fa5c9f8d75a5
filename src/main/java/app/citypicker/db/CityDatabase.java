/*
 * Loads cities from SQLite and provides the city data store. readCities turns a query cursor into
 * City objects, reading each column by a name decoded at runtime. On its first call, getDatabase
 * builds a DataStore from a city database helper plus the shared store config and default
 * scheduler, then caches it in cityStore.
 */
package app.citypicker.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.city.db.CityDbHelper;
import app.city.model.City;
import app.codec.base64.Base64Decoder;
import app.data.store.DataStore;
import app.data.store.StoreConfig;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import common.text.ByteDecoder;

import reactive.core.base.schedulers.SchedulerProvider;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;

public class CityDatabase {

    static {
        // the decoded value is not used
        Base64Decoder.decodeWithKey(new byte[]{}, 206);
    }

    public Context context;
    public DataStore cityStore;
    public String dbName;

    public CityDatabase(Context context, String dbName) {
        this.context = context;
        // An empty or null name leaves dbName null, and that null is passed as-is to the helper in
        // getDatabase.
        if (!TextUtils.isEmpty(dbName)) this.dbName = dbName;
    }

    public final List<City> readCities(Cursor cursor) {
        // The list is sized to the row count. The loop starts from the cursor's current position,
        // so a fresh cursor yields every row, while an already advanced one skips the rows it has
        // passed; the cursor is not closed here.
        List<City> cities = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Each column index is looked up by name on every row; a name missing from the result
            // set gives -1.
            String name = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeWithKey(new byte[]{}, 55)));
            String pinyin = cursor.getString(cursor.getColumnIndex(ByteDecoder.decodeString(new byte[]{}, 235)));
            String letter = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeWithKey(new byte[]{}, 221)));
            String id = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeWithKey(new byte[]{}, 232)));
            String province = cursor.getString(cursor.getColumnIndex(ByteDecoder.decodeString(new byte[]{}, 231)));
            String code = cursor.getString(cursor.getColumnIndex(ByteDecoder.decodeString(new byte[]{}, 68)));
            String hot = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeWithKey(new byte[]{}, 146)));
            // this column is read but its value is not used
            cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeWithKey(new byte[]{}, 21)));
            City city = new City();
            city.name = name;
            city.pinyin = pinyin;
            city.letter = letter;
            city.id = id;
            city.province = province;
            city.code = code;
            // equals is called on the decoded constant, so a null hot value gives false instead of
            // throwing.
            city.hot = Base64Decoder.decodeWithKey(new byte[]{}, 169).equals(hot);
            cities.add(city);
        }
        return cities;
    }

    public final DataStore getDatabase() {
        // Later calls return the cached store, so the first call fixes the helper and its database
        // version.
        if (cityStore != null) return cityStore;

        StoreConfig.ConverterFactory converterFactory = StoreConfig.converterFactory;
        ObservableTransformer<Object, Object> mapper = StoreConfig.mapper;
        // Version 2 is passed to the helper, and the DataStore wraps only the helper's
        // SupportSQLiteOpenHelper.
        SupportSQLiteOpenHelper dataSource = new CityDbHelper(context, dbName, 2).helper;
        Scheduler executor = SchedulerProvider.defaultScheduler;

        return cityStore = new DataStore(dataSource, converterFactory, executor, mapper);
    }
}

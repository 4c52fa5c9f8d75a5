package app.data.store;

import android.util.Log;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** What the city database's store is built with: where its queries are logged, and how its results pass on. */
public final class StoreConfig {

    /** Takes a line about each query that the store runs. */
    public interface ConverterFactory {
        void log(String message);
    }

    public static final ConverterFactory converterFactory = message -> Log.d("DataStore", message);

    /** Results pass on as they are. */
    public static final ObservableTransformer<Object, Object> mapper = upstream -> upstream;

    private StoreConfig() {
    }
}

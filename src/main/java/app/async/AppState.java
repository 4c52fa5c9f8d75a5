/*
 * Holds process-wide load flags behind a lazily created shared instance; initialized, loaded,
 * failed and shown are atomic booleans, and paused is a volatile flag.
 */
package app.async;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppState {
    public static AppState instance;
    public long lastUpdate = 0;
    
    // 初始化状态控制变量
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile boolean paused = false;
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final AtomicBoolean failed = new AtomicBoolean(false);
    public final AtomicBoolean shown = new AtomicBoolean(false);

    /**
     * Returns whatever the static field holds, creating a new instance only when it is null.
     */
    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    // 判断是否已初始化
    public boolean isInitialized() {
        return initialized.get();
    }

    // 判断是否已加载
    public boolean isLoaded() {
        return loaded.get();
    }
}

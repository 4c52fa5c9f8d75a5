/*
 * Resolves color state lists and drawables for a context. From API 23 color lookups go straight to
 * the framework. Below that, each context keeps a cache keyed by resource id, and every entry is
 * checked against the configuration it was built under. On a cache miss the XML is inflated with
 * the context's theme and then cached. Plain color values and failed inflations fall back to
 * ContextCompat. Drawables are always delegated to AppCompatDrawableManager.
 */
package app.compat.resources;

import androidx.appcompat.widget.AppCompatDrawableManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.WeakHashMap;

import androidx.core.content.res.ColorStateListInflaterCompat;

/**
 * 从该处调用{@link AppCompatDrawableManager#get()}
 */
@SuppressLint({"RestrictedAPI"})
public final class AppCompatResources {
    // Keys are held weakly, so a context's entries go away once nothing else references it. Each
    // SparseArray maps a resource id to its entry. Neither collection is thread-safe, so every
    // access happens inside cacheLock.
    public static final WeakHashMap<Context, SparseArray<ColorStateListEntry>> colorStateListCache;// 缓存颜色值
    public static final Object cacheLock = new Object();

    // Gives each thread one reusable TypedValue, so isColorInt avoids allocating on every call and
    // threads never share this mutable object.
    public static final ThreadLocal<TypedValue> sTypedValue = new ThreadLocal<>();// 当前线程的唯一数据源

    /**
     * 缓存的颜色状态列表及其创建时的配置
     */
    public static class ColorStateListEntry {
        public final ColorStateList colorStateList;
        /**
         * Compared with the context's current configuration on lookup; a mismatch evicts the
         * entry.
         */
        public final Configuration configuration;

        public ColorStateListEntry(ColorStateList colorStateList2, Configuration configuration2) {
            this.colorStateList = colorStateList2;
            this.configuration = configuration2;
        }
    }

    static {
        colorStateListCache = new WeakHashMap<>(0);
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        // On API 23 and above the cache and inflater are skipped entirely.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(i);
        }
        ColorStateList cachedColorStateList = getCachedColorStateList(context, i);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        // Null here means a plain color value or a failed inflation, and both cases reach
        // ContextCompat without being cached.
        ColorStateList inflateColorStateList = inflateColorStateList(context, i);
        if (inflateColorStateList != null) {
            addColorStateListToCache(context, i, inflateColorStateList);
            return inflateColorStateList;
        }
        return ContextCompat.getColorStateList(context, i);
    }

    private static void addColorStateListToCache(Context context, int i, ColorStateList colorStateList) {
        synchronized (cacheLock) {
            SparseArray<ColorStateListEntry> sparseArray = colorStateListCache.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                colorStateListCache.put(context, sparseArray);
            }
            // append replaces any existing entry for the same id, and the configuration captured
            // here is what later lookups compare against.
            sparseArray.append(i, new ColorStateListEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int id) {
        ColorStateList colorStateList = null;
        synchronized (cacheLock) {
            SparseArray<ColorStateListEntry> sparseArray = colorStateListCache.get(context);
            if (!(sparseArray == null || sparseArray.size() <= 0)) {
                ColorStateListEntry colorStateListEntry = sparseArray.get(id);
                if (colorStateListEntry != null) {
                    // A changed configuration, such as a night-mode or orientation switch, makes
                    // the entry stale. It is removed, so the caller inflates and caches the list
                    // again.
                    if (colorStateListEntry.configuration.equals(context.getResources().getConfiguration())) {
                        colorStateList = colorStateListEntry.colorStateList;
                    } else {
                        sparseArray.remove(id);
                    }
                }
            }
        }
        return colorStateList;
    }

    private static ColorStateList inflateColorStateList(Context context, int id) {
        // A plain color value has no XML to parse, so it is left to ContextCompat.
        if (isColorInt(context, id)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser parser = resources.getXml(id);
        try {
            return ColorStateListInflaterCompat.createFromXml(resources, parser, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
        } finally {
            // Runs whether inflation succeeds or throws, so the parser is always released.
            parser.close();
        }
        return null;
    }

    private static boolean isColorInt(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue typedValue = sTypedValue.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            sTypedValue.set(typedValue);
        }
        resources.getValue(resId, typedValue, true);
        // 28 到 31 为颜色整数类型
        return typedValue.type >= 28 && typedValue.type <= 31;
    }

    public static Drawable getDrawable(Context context, int i) {
        return AppCompatDrawableManager.get().getDrawable(context, i);
    }
}

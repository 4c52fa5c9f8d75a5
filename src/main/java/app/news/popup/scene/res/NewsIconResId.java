package app.news.popup.scene.res;

import net.pgdandroidix.mlctsfactor.R;

/** The app's drawable ids under the name that BatteryPopupProvider reads its icon by (as DrawableIds does). */
public final class NewsIconResId extends R.drawable {
}

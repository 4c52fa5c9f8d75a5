package app.res;

import net.pgdandroidix.mlctsfactor.R;

/**
 * The drawable ids that the gold fly animation reads, under the name that it uses.
 */
public final class GridView {
    public static final int libcommon_lottery_dial_gold_icon = R.drawable.libcommon_lottery_dial_gold_icon;
}

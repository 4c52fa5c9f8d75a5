/*
 * Click listener whose onClick intentionally ignores every click.
 */
package ad.mixbanner;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // 拦截点击，不做处理
    }
}

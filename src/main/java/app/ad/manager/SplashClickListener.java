/*
 * Empty click handler that makes splash views absorb taps, doing nothing.
 */
package app.ad.manager;

import android.view.View;

public class SplashClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // 只消费点击，不做处理
    }
}

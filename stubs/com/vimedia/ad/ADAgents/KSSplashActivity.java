// Stand-in for the vimedia ad SDK's Kuaishou splash screen (not served by any registry): shows the
// splash ad that SplashLauncher hands over, reports it shown, and closes when tapped, as a user
// would close it.
package com.vimedia.ad.ADAgents;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;

import kuaishou.ad.agent.SplashLauncher;

public class KSSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("广告");
        view.setOnClickListener(v -> finish());
        setContentView(view);
        ADParam param = SplashLauncher.adParam;
        if (param != null) {
            param.onADShow();
        }
    }

    @Override
    protected void onDestroy() {
        ADParam param = SplashLauncher.adParam;
        if (param != null) {
            param.openSuccess();
            param.setStatusClosed();
        }
        super.onDestroy();
    }
}

// Stand-in for the vimedia ad SDK (not served by any registry): an ad platform's adapter, by
// name, that opens and closes its own ads.
package com.vimedia.ad.common;

import app.ad.manager.ActivityHolder;

public abstract class BaseAdapter {

    public abstract String getName();

    public abstract void openAD(ADParam param, ActivityHolder holder);

    public abstract void closeAD(ADParam param);
}

// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the news list view that its
// presenter hands each loaded page to (null when the load failed).
package app.dp.sdk.core.internal.news;

import java.util.List;

import app.dp.sdk.core.internal.base.BaseView;

public interface SceneRecord extends BaseView {
    void onResult(boolean refresh, List<Object> list);
}

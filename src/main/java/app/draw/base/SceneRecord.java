package app.draw.base;

import android.content.Context;
import android.view.View;

import app.content.core.feature.ui.base.BaseFragment;

/** A content page under the names that the reply sheet uses: appFragment, rootView, getContext, findViewById. */
public abstract class SceneRecord extends BaseFragment {
    public android.app.Fragment appFragment;
    public View rootView;
    /** Set when the page was opened from a comment list. */
    public boolean fromCommentList;

    @Override
    public android.app.Fragment getFragment2() {
        appFragment = super.getFragment2();
        return appFragment;
    }

    @Override
    public void attachView(View root) {
        super.attachView(root);
        rootView = root;
    }

    public Context getContext() {
        return getContextSafe();
    }

    public View findViewById(int id) {
        return findView(id);
    }
}

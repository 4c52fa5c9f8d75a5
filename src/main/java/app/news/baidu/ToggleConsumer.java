package app.news.baidu;

import app.codec.base64.Base64Decoder;
import app.content.model.ResultCallback2;
import app.log3.AdLogger;
import app.fragment.DefaultFragmentSupport;
import app.registry.model.LifecycleListener;

public final class ToggleConsumer implements ResultCallback2 {
    public final NewsAdapter.NewsClickBinder clickContext;

    @Override
    public final void accept(Object result) {
        NewsAdapter.NewsClickBinder clickContext = this.clickContext;
        Boolean bool = (Boolean) result;
        DefaultFragmentSupport companion = DefaultFragmentSupport.INSTANCE;
        String decodeWithKey = Base64Decoder.decodeWithKey(new byte[]{}, 148);
        AdLogger.Logger.info(companion, decodeWithKey, Base64Decoder.decodeWithKey(new byte[]{}, 148) + bool, null, 4, null);
        LifecycleListener onAdAction = (LifecycleListener) clickContext.boardIndex.getValue();
        if (onAdAction != null) {
            onAdAction.onAttach(clickContext.context, clickContext.news);
        }
    }

    public ToggleConsumer(NewsAdapter.NewsClickBinder newsClickBinder) {
        this.clickContext = newsClickBinder;
    }
}

/*
 * A callback handed to the news web activity launcher. It logs the Boolean it receives, then asks
 * the board's lifecycle listener to attach the clicked news item in the click's context.
 */
package app.news.baidu;

import app.codec.base64.Base64Decoder;
import app.content.model.ResultCallback2;
import app.fragment.DefaultFragmentSupport;
import app.registry.model.LifecycleListener;

public final class ToggleConsumer implements ResultCallback2 {
    public final News360Impl.NewsClickBinder clickContext;

    @Override
    public final void accept(Object result) {
        News360Impl.NewsClickBinder clickContext = this.clickContext;
        Boolean bool = (Boolean) result;
        DefaultFragmentSupport companion = DefaultFragmentSupport.INSTANCE;
        String decodeWithKey = Base64Decoder.decodeWithKey(new byte[]{}, 148);
        companion.info(decodeWithKey, Base64Decoder.decodeWithKey(new byte[]{}, 148) + bool, null);
        // The listener is looked up when the callback runs, not when it is built. If it is null,
        // the attach is skipped.
        LifecycleListener onAdAction = (LifecycleListener) clickContext.boardIndex.getValue();
        if (onAdAction != null) {
            onAdAction.onAttach(clickContext.context, clickContext.news);
        }
    }

    public ToggleConsumer(News360Impl.NewsClickBinder newsClickBinder) {
        this.clickContext = newsClickBinder;
    }
}

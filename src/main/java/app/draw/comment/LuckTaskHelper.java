package app.draw.comment;

import sdk.content.feed.core.impl.luck.LuckTimer;

/**
 * The reward task of a draw feed page: its timer runs while videos play, until the task is
 * completed.
 */
public class LuckTaskHelper {
    public LuckTimer task = new LuckTimer();
    public boolean completed;
}

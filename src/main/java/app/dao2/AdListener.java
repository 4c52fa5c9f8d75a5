package app.dao2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The DAO that PageDaoImpl implements: PageStore's save and read under the names that the Room code gives them. */
public interface AdListener extends PageStore {
    Object insert(TimeKey[] list, Continuation<? super Unit> $completion);

    Object getByPageId(long id, Continuation<? super List<TimeKey>> $completion);

    @Override
    default Object save(TimeKey[] list, Continuation<? super Unit> $completion) {
        return insert(list, $completion);
    }

    @Override
    default Object getBefore(long id, Continuation<? super List<TimeKey>> $completion) {
        return getByPageId(id, $completion);
    }
}

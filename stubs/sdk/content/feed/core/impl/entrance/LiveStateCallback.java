// Stand-in for the ByteDance content SDK (not served by any registry): what its live entrance tells
// a row that shows the entrance.
package sdk.content.feed.core.impl.entrance;

public interface LiveStateCallback {
}

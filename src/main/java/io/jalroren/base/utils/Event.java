/*
 * Wraps a LiveData payload with a handled flag that the first getContentIfNotHandled call sets for
 * good.
 */
package io.jalroren.base.utils;

/**
 * A value sent once through LiveData: {@link #getContentIfNotHandled()} hands the content out the
 * first time only (later calls give null), so a re-delivered value after re-subscription is not
 * acted on twice; {@link #peekContent()} always gives it.
 */
public class Event<T> {

    /**
     * With null content, the first call and every later call look alike, since all of them give
     * null.
     */
    private final T content;

    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public final T peekContent() {
        return content;
    }

    /**
     * Reads the flag without changing it, unlike getContentIfNotHandled.
     */
    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }
}

package milafen.hakka.calculator1.mahjong.util;

/**
 * Content posted through LiveData that is handled once: the first getContentIfNotHandled()
 * returns it, later calls return null (Kotlin callers read it as contentIfNotHandled).
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}

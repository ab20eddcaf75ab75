// Stand-in for Fabric API's Event: not Fabric API. Its invoker calls every registered listener, in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class Event<T> {
    private final List<T> handlers = new ArrayList<>();
    private final T invoker;

    protected Event(Function<List<T>, T> invokerFactory) {
        this.invoker = invokerFactory.apply(handlers);
    }

    public void register(T listener) {
        handlers.add(listener);
    }

    public final T invoker() {
        return invoker;
    }
}

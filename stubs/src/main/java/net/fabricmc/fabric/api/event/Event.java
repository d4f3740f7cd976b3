/* Stand-in (vekil) for Fabric API's {@code Event}: dinleyicileri tutar; çağırıcı hepsini sırayla çağırır. */
package net.fabricmc.fabric.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> dinleyiciler = new CopyOnWriteArrayList<>();
    private final T cagirici;

    public Event(Function<List<T>, T> birlestir) {
        // Built once over the live list; Fabric rebuilds it on each register.
        this.cagirici = birlestir.apply(dinleyiciler);
    }

    public void register(T dinleyici) {
        dinleyiciler.add(dinleyici);
    }

    public T invoker() {
        return cagirici;
    }

    public int dinleyiciSayisi() {
        return dinleyiciler.size();
    }
}

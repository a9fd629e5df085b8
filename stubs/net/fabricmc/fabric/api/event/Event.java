// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public class Event<T> {
    /**
     * Unlike Fabric's Event, listeners are a public list with no invoker.
     */
    public final ArrayList<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}

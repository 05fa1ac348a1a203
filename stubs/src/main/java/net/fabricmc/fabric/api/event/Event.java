// Stand-in for Fabric API's Event: its listeners, in order.
package net.fabricmc.fabric.api.event;

public final class Event<T> extends java.util.ArrayList<T> {
	public void register(T listener) { add(listener); }
}

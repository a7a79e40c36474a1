// Stand-in for PolyScope (the host program): registers listeners by type and notifies them.
package com.ur.util.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventNotificationService {

    private static final Map<Class<?>, Map<Object, Object>> listeners = new HashMap<>();

    public static synchronized <T> void register(Object owner, Class<T> type, T listener) {
        Map<Object, Object> registered = listeners.get(type);
        if (registered == null) {
            registered = new LinkedHashMap<>();
            listeners.put(type, registered);
        }
        registered.put(owner, listener);
    }

    public static synchronized void unregister(Object owner, Class<?> type) {
        Map<Object, Object> registered = listeners.get(type);
        if (registered != null) {
            registered.remove(owner);
        }
    }

    public static <T> void notify(Class<T> type, NotificationStrategy<T> strategy) {
        List<Object> toNotify;
        synchronized (EventNotificationService.class) {
            Map<Object, Object> registered = listeners.get(type);
            toNotify = registered == null ? new ArrayList<>() : new ArrayList<>(registered.values());
        }
        for (Object listener : toNotify) {
            strategy.notify(type.cast(listener));
        }
    }
}

// Stand-in for PolyScope (the host program): what is done with each listener on a notification.
package com.ur.util.event;

public interface NotificationStrategy<T> {

    void notify(T listener);
}

/*
 * The name is fixed when the event is made. The data is optional and stays null until setData is
 * called, so receivers must check for null.
 */
package com.dallatia.camviewplus.base;

/** Something a view model asks its screen to do, by name, with the data it needs. */
public class ViewEvent<T> {

    private final String eventName;
    private T data;

    public ViewEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

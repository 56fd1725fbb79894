/*
 * Immutable pair of an ActionEventType and a payload. The one-argument constructor leaves data
 * null, so handlers must check getData for null before casting it to the type that goes with the
 * event.
 */
package com.dallatia.camviewplus.model.data;

/**
 * An app-wide event posted on the event bus, with optional data.
 */
public class ActionEvent {

    private final RSDefine.ActionEventType type;
    private final Object data;

    public ActionEvent(RSDefine.ActionEventType type) {
        this(type, null);
    }

    public ActionEvent(RSDefine.ActionEventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public RSDefine.ActionEventType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}

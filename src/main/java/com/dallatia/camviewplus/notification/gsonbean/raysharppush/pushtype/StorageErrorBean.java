package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

/** A disk alarm kind of the push filter; present means pushed. */
public class StorageErrorBean {
}

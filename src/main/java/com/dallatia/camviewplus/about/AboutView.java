package com.dallatia.camviewplus.about;

/** The About screen, as its view model knows it. */
public interface AboutView {
}

/*
 * BrandConfig subclass that shares one string for getOldDbPath and getSkin, with an HTTP privacy
 * policy URL and getDefaultStreamTypeInFullWindow returning 0.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig12 extends BrandConfig {
    @Override
    public String getOldDbPath() {
        return "maxxone";
    }

    @Override
    public String getSkin() {
        return "maxxone";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem12.example/";
    }

    @Override
    public int getDefaultStreamTypeInFullWindow() {
        return 0;
    }
}

/*
 * BrandConfig subclass with separate getOldDbPath and getLgPack strings. isUseCardDevice,
 * isEnableCast and isEnableSmartHome all return true, and it adds an HTTPS privacy policy URL and
 * one feedback address.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig19 extends BrandConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem19.example"};
    }

    @Override
    public String getOldDbPath() {
        return "panda";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem19.example/";
    }

    @Override
    public String getLgPack() {
        return "pandamobile";
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

}

/*
 * BrandConfig subclass that turns on isEnableSmartHome, isUseCardDevice and isEnableCast, and
 * supplies its own getOldDbPath, an HTTPS privacy policy URL and one feedback address; getSkin is
 * inherited.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig06 extends BrandConfig {
    @Override
    public boolean isEnableSmartHome() {
        return true;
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
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem06.example"};
    }

    @Override
    public String getOldDbPath() {
        return "impulse";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem06.example/";
    }
}

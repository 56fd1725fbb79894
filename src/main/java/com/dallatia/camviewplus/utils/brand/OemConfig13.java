/*
 * Package-private BrandConfig subclass with a null getOldDbPath and a default port of 7000.
 * isEnableSmartHome, isEnableCast, isUseCardDevice and isSupportIntelligence all return true, and
 * it adds an HTTP privacy policy URL and one feedback address.
 */
package com.dallatia.camviewplus.utils.brand;

class OemConfig13 extends BrandConfig {
    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem13.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem13.example/";
    }

    @Override
    public int getDefaultPort() {
        return 7000;
    }

    @Override
    public boolean isEnableSmartHome() {
        return true;
    }

    @Override
    public boolean isEnableCast() {
        return true;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }
}

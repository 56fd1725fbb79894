/*
 * BrandConfig subclass with a null getOldDbPath, a getDefaultPort of 8080 and its own getLgPack
 * string. Its flags set isDefaultSync, isSupportIntelligence and isUseCardDevice to true, while
 * enableEvaluateAppScore returns false.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig05 extends BrandConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem05.example"};
    }

    @Override
    public String getOldDbPath() {
        return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem05.example/";
    }

    @Override
    public String getLgPack() {
        return "ismartvideo2";
    }

    @Override
    public int getDefaultPort() {
        return 8080;
    }

    @Override
    public boolean isDefaultSync() {
        return true;
    }

    @Override
    public boolean isSupportIntelligence() {
        return true;
    }

    @Override
    public boolean enableEvaluateAppScore() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return true;
    }
}

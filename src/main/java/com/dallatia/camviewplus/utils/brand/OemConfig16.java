/*
 * BrandConfig subclass whose getOldDbPath differs from the string shared by getSkin and getLgPack,
 * with an HTTPS privacy policy URL and one feedback address.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig16 extends BrandConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem16.example"};
    }

    @Override
    public String getOldDbPath() {
        return "novicamsmart";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "https://oem16.example/";
    }

    @Override
    public String getSkin() {
        return "novicam";
    }

    @Override
    public String getLgPack() {
        return "novicam";
    }
}

/*
 * BrandConfig subclass that shares one string for getOldDbPath and getLgPack, with its own
 * getOemType and an HTTP privacy policy URL; getFeedbackEmail is inherited.
 */
package com.dallatia.camviewplus.utils.brand;

public class OemConfig17 extends BrandConfig {

    @Override
    public String getOldDbPath() {
        return "optimusview";
    }

    @Override
    public String getPrivacyPolicyUrl() {
        return "http://oem17.example/";
    }

    @Override
    public String getLgPack() {
        return "optimusview";
    }

    @Override
    public String getOemType() {
        return "optimus";
    }
}

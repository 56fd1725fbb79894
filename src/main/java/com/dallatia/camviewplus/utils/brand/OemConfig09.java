/*
 * BrandConfig subclass with a locale-dependent privacy policy URL and one string shared by
 * getOldDbPath, getSkin and getLgPack. isEnableSmartHome and isUseCardDevice return false, and it
 * has its own DDNS server host.
 */
package com.dallatia.camviewplus.utils.brand;

import com.dallatia.camviewplus.utils.AppUtil;

public class OemConfig09 extends BrandConfig {

    @Override
    public String[] getFeedbackEmail() {
        return new String[]{"feedback@oem09.example"};
    }

    @Override
    public String getPrivacyPolicyUrl() {
        // This is an exact, case-sensitive match on the whole tag: "it-IT" picks the /it/ page,
        // while "it-CH" or a plain "it" falls through to the /en/ page.
        if (AppUtil.getLocaleLanguage().equals("it-IT")) {
            return "https://oem09.example/it/";
        }
        return "https://oem09.example/en/";
    }

    @Override
    public String getOldDbPath() {
        return "iuvspro";
    }

    @Override
    public String getSkin() {
        return "iuvspro";
    }

    @Override
    public String getLgPack() {
        return "iuvspro";
    }

    @Override
    public boolean isEnableSmartHome() {
        return false;
    }

    @Override
    public boolean isUseCardDevice() {
        return false;
    }

    @Override
    public String getDDNSServerAddress() {
        return "server.oem09.example";
    }
}

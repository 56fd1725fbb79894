package com.dallatia.camviewplus.utils.brand;

import com.dallatia.camviewplus.BuildConfig;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AboutConfigTest {

    @Test
    public void runningPackageWithoutBrandGetsBlankConfig() {
        assertEquals(BlankConfig.class, AboutConfig.getConfig(BuildConfig.APPLICATION_ID).getClass());
    }

    @Test
    public void brandPackageGetsItsOwnConfig() {
        BrandConfig config = AboutConfig.getConfig(PackageNames.OEM_PACKAGE_57);
        assertEquals(OemConfig09.class, config.getClass());
        assertEquals("server.oem09.example", config.getDDNSServerAddress());
    }
}

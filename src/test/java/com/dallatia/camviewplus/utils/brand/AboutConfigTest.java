/*
 * Checks which brand config AboutConfig picks. With this app's own package it falls back to
 * BlankConfig, shared as INSTANCE, product and config, while an OEM package name gets its own
 * class and DDNS server.
 */
package com.dallatia.camviewplus.utils.brand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AboutConfigTest {

    @Test
    public void runningAppWithoutBrandOfItsOwnGetsTheBlankConfig() {
        assertEquals(BlankConfig.class, AboutConfig.INSTANCE.getClass());
        assertSame(AboutConfig.INSTANCE, AboutConfig.product);
        assertSame(AboutConfig.INSTANCE, AboutConfig.config);
    }

    @Test
    public void brandPackageGetsItsOwnConfig() {
        BrandConfig config = AboutConfig.getConfig(PackageNames.OEM_PACKAGE_57);
        assertEquals(OemConfig09.class, config.getClass());
        assertEquals("server.oem09.example", config.getDDNSServerAddress());
    }
}

/*
 * Robolectric tests that check the built app against its manifest and resources. They check the
 * package name, icon and banner, that every generated drawable and raw id maps to a loadable
 * resource of the same entry name, and that the push-message permission is declared with signature
 * protection and requested.
 */
package com.zenvitix.android;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void startsFromTheManifest() {
        assertEquals("com.zenvitix.android", app.getPackageName());
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void everyIdLoadsTheResourceOfItsName() throws Exception {
        Resources res = app.getResources();
        for (Field f : R.drawable.class.getFields()) {
            // The R fields are static, so getInt takes null as its receiver.
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            assertNotNull(res.getDrawable(id, null));
        }
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            // read returns -1 only at end of stream, so an empty raw file fails here.
            assertNotEquals(-1, res.openRawResource(id).read());
        }
    }

    @Test
    public void declaresAndRequestsThePushPermission() throws Exception {
        PackageManager pm = app.getPackageManager();
        // An undeclared permission makes this throw NameNotFoundException and fail the test.
        PermissionInfo permission = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(app.getPackageName(), permission.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        PackageInfo pkg = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(pkg.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }
}

/*
 * Checks under Robolectric that the built manifest and generated resources agree: the app label, a
 * fullscreen theme, the Play services version meta-data, and that each generated resource id maps
 * back to an entry of the same name.
 */
package com.mibetra.gorilladino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsFromItsManifest() throws Exception {
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals("Program", info.loadLabel(pm));
        Resources.Theme theme = app.getResources().newTheme();
        theme.applyStyle(info.theme, true);
        // With false as the default, a theme that never sets windowFullscreen fails the assertion.
        assertTrue(theme.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and indexes rather than resource ids, so they
            // cannot be resolved to entry names.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // Dots in resource names become underscores in field names, so a style entry
                // "Theme.App" must match the field Theme_App.
                assertEquals(field.getName(), app.getResources().getResourceEntryName(field.getInt(null)).replace('.', '_'));
            }
        }
    }
}

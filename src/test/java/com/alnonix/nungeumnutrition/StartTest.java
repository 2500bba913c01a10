/*
 * Checks the cold start: the manifest's launch intent names SplashActivity, and without a saved
 * token the splash moves on to the landing screen once its notice is confirmed.
 */
package com.alnonix.nungeumnutrition;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alnonix.nungeumnutrition.activity.LandingActivity;
import com.alnonix.nungeumnutrition.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTestCase {

    /** The manifest's launcher is SplashActivity; with no saved token it leads to the landing screen. */
    @Test
    public void startsAtSplashAndLandsWithoutToken() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = start(SplashActivity.class, launch);
        // Two idle seconds let the splash show the notice before its button is clicked.
        idle(2000);
        // no permission granted yet: the notice's button goes on
        splash.findViewById(R.id.splashNextButton).performClick();
        idle(1000);
        LandingActivity landing = next(LandingActivity.class);
        TextView title = landing.findViewById(R.id.landingTitleTextView);
        // A shown, non-empty title proves that the landing screen really rendered.
        assertTrue(title.isShown() && title.getText().length() > 0);
    }
}

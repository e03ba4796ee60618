/*
 * Robolectric tests of the settings screen. One reaches it through the toolbar menu and visits
 * imprint, privacy and profile, going back to settings between them. The other reaches it from the
 * welcome screen and checks the intent the language button starts.
 */
package com.evlevia.gesundheitsheft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class SettingsTest extends AppTest {

    @Test
    public void theToolbarMenuLeadsToSettingsAndOnToProfileImprintAndPrivacy() {
        welcomeSeen();
        launch();
        // Clicking the menu item runs onOptionsItemSelected, which navigates to settings.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        idle();
        assertEquals(R.id.SettingsFragment, destination());

        click(R.id.buttonImprint);
        assertEquals(R.id.ImprintFragment, destination());
        // Back pops imprint off the stack, so settings is shown again for the next click.
        back();
        click(R.id.buttonPrivacy);
        assertEquals(R.id.PrivacyFragment, destination());
        back();
        click(R.id.buttonSettingsProfile);
        assertEquals(R.id.ProfileFragment, destination());
    }

    /**
     * The English qualifier fixes the language of the info text compared below.
     */
    @Test
    @Config(qualifiers = "en")
    public void theLanguageButtonOpensThisAppsLanguageSetting() {
        // Without the welcome flag the app starts on the welcome screen, whose language button
        // leads to settings.
        launch();
        click(R.id.buttonWelcomeLanguage);
        assertEquals(R.id.SettingsFragment, destination());
        assertEquals("The app is available in German and English. Choose the language in this app's "
                + "Android settings.", text(R.id.textLanguageInfo));

        click(R.id.buttonSettingsLanguage);
        // Robolectric records the started activity instead of launching it, so its action and data
        // can be read.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, intent.getAction());
        assertEquals("package:com.evlevia.gesundheitsheft", intent.getDataString());
    }
}

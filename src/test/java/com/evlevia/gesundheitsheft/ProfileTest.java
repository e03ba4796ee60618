/*
 * Robolectric tests of the profile form, opened from the welcome screen of a first launch. One
 * test saves all five fields and reopens the form to see them loaded back from the database. The
 * other leaves a number field empty and checks that the save is refused.
 */
package com.evlevia.gesundheitsheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

    /**
     * Opens the profile from the welcome screen of a first launch.
     */
    @Before
    public void openProfile() {
        // No welcome flag is written, so the launch lands on the welcome screen.
        launch();
        click(R.id.buttonWelcomeProfile);
        assertEquals(R.id.ProfileFragment, destination());
    }

    @Test
    public void aSavedProfileShowsAgain() {
        type(R.id.editProfileName, "Erika");
        type(R.id.editProfileAge, "67");
        type(R.id.editProfileGender, "weiblich");
        type(R.id.editProfileHeight, "168");
        type(R.id.editProfileWeight, "72.5");
        click(R.id.buttonSaveProfile);
        assertEquals(activity.getString(R.string.profile_saved), ShadowToast.getTextOfLatestToast());
        // Saving navigates up to the welcome screen that opened the form.
        assertEquals(R.id.WelcomeFragment, destination());

        click(R.id.buttonWelcomeProfile);
        assertEquals("Erika", text(R.id.editProfileName));
        assertEquals("67", text(R.id.editProfileAge));
        assertEquals("weiblich", text(R.id.editProfileGender));
        assertEquals("168", text(R.id.editProfileHeight));
        // The weight comes back through String.valueOf of a double, which gives "72.5".
        assertEquals("72.5", text(R.id.editProfileWeight));
    }

    @Test
    public void anEmptyNumberFieldSavesNothing() {
        type(R.id.editProfileName, "Erika");
        type(R.id.editProfileAge, "67");
        // Height is left empty, so its parse fails.
        type(R.id.editProfileWeight, "72.5");
        click(R.id.buttonSaveProfile);

        assertEquals("Bitte Alter, Größe und Gewicht als Zahl eintragen.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.ProfileFragment, destination());
        // Id 1 is the key the profile screen reads, and no row exists there.
        assertNull(database().userProfileDao().getProfile(1));
    }
}

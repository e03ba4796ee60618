/*
 * Checks the first-run flow: a fresh launch opens the welcome screen, its start button leads to
 * the dashboard, back then finishes the activity, and a later launch goes straight to the
 * dashboard instead of the welcome screen.
 */
package com.evlevia.gesundheitsheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void firstLaunchShowsWelcomeAndStartLeadsToTheDashboardForGood() {
        launch();
        assertEquals(R.id.WelcomeFragment, destination());

        click(R.id.buttonWelcomeStart);
        assertEquals(R.id.FirstFragment, destination());
        assertEquals(activity.getString(R.string.dashboard_title), text(R.id.textDashboardTitle));

        back();
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        launch();
        assertEquals(R.id.FirstFragment, destination());
    }
}

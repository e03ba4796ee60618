/*
 * Robolectric tests of the dashboard, the screen shown first once the welcome is seen. They seed
 * readings, launch the app and compare the latest-measurement card and the statistics texts for
 * the all, 7-day and 30-day periods.
 */
package com.evlevia.gesundheitsheft;

import static org.junit.Assert.assertEquals;

import com.evlevia.gesundheitsheft.model.BloodPressureEntry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DashboardTest extends AppTest {

    @Before
    public void welcomeDone() {
        welcomeSeen();
    }

    @Test
    public void showsTheLatestMeasurement() {
        // The reading from one day ago is newer than the one from three days ago, so it is the one
        // shown.
        insert(3, 150, 95, 88, "Stehend", "");
        BloodPressureEntry latest = insert(1, 121, 80, 70, "Sitzend", "");
        launch();

        // The expected date uses the same pattern and default locale as the screen, so it matches
        // without fixing the time zone.
        String date = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                .format(new Date(latest.measuredAt));
        assertEquals(date, text(R.id.textLastMeasurementDate));
        assertEquals("121 / 80 mmHg", text(R.id.textLastMeasurementPressure));
        assertEquals("Pulse: 70", text(R.id.textLastMeasurementPulse));
        // The stored German "Sitzend" is shown in the default English configuration.
        assertEquals("Position: Sitting", text(R.id.textLastMeasurementPosition));
    }

    /**
     * Both stored spellings map to the current language, whatever their case and spaces; an
     * unknown value is shown as stored.
     */
    @Test
    @Config(qualifiers = "de")
    public void positionsShowInTheCurrentLanguage() {
        // Each launch starts a new activity, and each reading is newer than the one before, so
        // each check sees the latest insert.
        insert(3, 120, 80, 70, " LYING DOWN ", "");
        launch();
        assertEquals("Position: Liegend", text(R.id.textLastMeasurementPosition));

        insert(2, 120, 80, 70, "Standing", "");
        launch();
        assertEquals("Position: Stehend", text(R.id.textLastMeasurementPosition));

        insert(1, 120, 80, 70, "Kopfstand", "");
        launch();
        assertEquals("Position: Kopfstand", text(R.id.textLastMeasurementPosition));
    }

    @Test
    public void statisticsCoverTheChosenPeriodWithRoundedAverages() {
        // The readings are 121/80/70 at 6.9 days, 130/81/75 at 29.9 days and 140/90/80 at 30.1
        // days; before any click, all three count.
        insertAroundThePeriodEdges();
        launch();

        // All: 130.33, 83.67 and 75 round to the nearest whole number.
        assertAverages("130", "84", "75");
        assertEquals("Minimum\n\nSYS:   121\nDIA:    80\nPuls:   70", text(R.id.textMinValues));
        assertEquals("Maximum\n\nSYS:   140\nDIA:    90\nPuls:   80", text(R.id.textMaxValues));

        // Only the 6.9-day reading is inside 7 days, so its values are the averages.
        click(R.id.buttonStats7Days);
        assertAverages("121", "80", "70");

        // 125.5, 80.5 and 72.5 round up.
        click(R.id.buttonStats30Days);
        assertAverages("126", "81", "73");
        // The maximum now leaves out the 30.1-day reading.
        assertEquals("Maximum\n\nSYS:   130\nDIA:    81\nPuls:   75", text(R.id.textMaxValues));

        click(R.id.buttonStatsAll);
        assertAverages("130", "84", "75");
    }

    @Test
    public void aPeriodWithoutEntriesShowsNoStatistics() {
        // Eight days ago is outside 7 days but inside the initial all period.
        insert(8, 121, 80, 70, "Sitzend", "");
        launch();
        assertAverages("121", "80", "70");

        click(R.id.buttonStats7Days);
        assertEquals(activity.getString(R.string.no_statistics), text(R.id.textMinValues));
        // With no entries the maximum text is cleared, and the minimum text holds the message.
        assertEquals("", text(R.id.textMaxValues));
        assertAverages("", "", "");
    }

    private void assertAverages(String systolic, String diastolic, String pulse) {
        assertEquals(systolic, text(R.id.textAverageSys));
        assertEquals(diastolic, text(R.id.textAverageDia));
        assertEquals(pulse, text(R.id.textAveragePulse));
    }
}

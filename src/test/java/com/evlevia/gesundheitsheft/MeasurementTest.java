/*
 * Robolectric tests of the measurement form, opened from the dashboard before each test. They fill
 * the fields by id, pick a position radio button and save. Then they check either the stored row
 * and the return to the dashboard, or the toast and that nothing was written.
 */
package com.evlevia.gesundheitsheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.RadioGroup;

import com.evlevia.gesundheitsheft.model.BloodPressureEntry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MeasurementTest extends AppTest {

    @Before
    public void openForm() {
        welcomeSeen();
        launch();
        click(R.id.buttonNewMeasurement);
        assertEquals(R.id.MeasurementFragment, destination());
    }

    @Test
    public void savingStoresTheEntryAndReturnsToTheDashboard() {
        type(R.id.editSystolic, "132");
        type(R.id.editDiastolic, "85");
        type(R.id.editPulse, "71");
        // Spaces around the note are expected to be trimmed on save.
        type(R.id.editNote, " nach dem Sport ");
        click(R.id.radioStanding);
        click(R.id.buttonSaveMeasurement);

        assertEquals(R.id.FirstFragment, destination());
        BloodPressureEntry saved = database().bloodPressureDao().getLatest();
        assertEquals(132, saved.systolic);
        assertEquals(85, saved.diastolic);
        assertEquals(71, saved.pulse);
        // The Standing radio button stores the English word.
        assertEquals("Standing", saved.bodyPosition);
        assertEquals("nach dem Sport", saved.note);
        // Back on the dashboard, the new reading is the one shown.
        assertEquals("132 / 85 mmHg", text(R.id.textLastMeasurementPressure));
    }

    @Test
    public void aMissingOrInvalidValueOrPositionSavesNothing() {
        type(R.id.editSystolic, "132");
        type(R.id.editDiastolic, "85");
        click(R.id.radioSitting);
        // Pulse is still empty here.
        click(R.id.buttonSaveMeasurement);
        assertEquals("Bitte SYS, DIA und Puls eintragen.", ShadowToast.getTextOfLatestToast());

        type(R.id.editPulse, "71");
        ((RadioGroup) activity.findViewById(R.id.radioPositionGroup)).clearCheck();
        click(R.id.buttonSaveMeasurement);
        assertEquals("Bitte Messposition auswählen.", ShadowToast.getTextOfLatestToast());

        // Too large for an int.
        type(R.id.editSystolic, "99999999999");
        click(R.id.radioSitting);
        click(R.id.buttonSaveMeasurement);
        assertEquals("Bitte SYS, DIA und Puls als Zahl eintragen.", ShadowToast.getTextOfLatestToast());

        assertEquals(R.id.MeasurementFragment, destination());
        // None of the three attempts stored a row.
        assertNull(database().bloodPressureDao().getLatest());
    }
}

/*
 * Robolectric tests of sharing from the dashboard's share button, which opens a dialog of seven
 * options. The helper picks an option and unwraps the intent that the chooser carries. Text shares
 * are read from the extra text, while CSV and PDF shares are read back through the content URI of
 * the app's file provider and, for PDFs, parsed with PDFBox. An empty period or an empty database
 * starts no chooser at all.
 */
package com.evlevia.gesundheitsheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ShareTest extends AppTest {

    /**
     * Positions of the share options in the dialog list, as used by these tests.
     */
    private static final int LATEST = 0;
    private static final int CSV_7_DAYS = 1;
    private static final int CSV_ALL = 3;
    private static final int PDF_30_DAYS = 5;
    private static final int PDF_ALL = 6;

    @Before
    public void welcomeDone() {
        welcomeSeen();
        // FileProvider keeps the roots it read in a static map, and each test has its own cache
        // folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Picks an option of the share dialog and returns the intent that the chooser offers.
     */
    private Intent share(int option) {
        click(R.id.buttonShareLatest);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Seven options are expected each time the dialog opens.
        assertEquals(7, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(option);
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // No chooser means nothing was shared, which the tests check together with a toast.
        return chooser == null ? null : chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private byte[] read(Uri uri) throws Exception {
        assertEquals("content", uri.getScheme());
        // The URI must come from the app's file provider authority.
        assertEquals("com.evlevia.gesundheitsheft.fileprovider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // transferTo copies until the end of the stream, so the whole file is returned.
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    @Test
    public void latestMeasurementAsText() {
        launch();
        // With an empty database the share starts nothing and shows a toast.
        assertEquals(null, share(LATEST));
        assertEquals(activity.getString(R.string.share_no_measurement), ShadowToast.getTextOfLatestToast());

        insert(1, 128, 84, 66, "Sitzend", "");
        Intent intent = share(LATEST);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // The text keeps the stored Sitzend as is, while its labels follow the default English
        // configuration.
        assertEquals("My blood pressure measurement\n\n128 / 84 mmHg\nPulse: 66\nPosition: Sitzend\n\n"
                + "Shared with Digital Health Booklet", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void csvHoldsTheEntriesOfThePeriod() throws Exception {
        insert(6.9, 121, 80, 70, "Sitzend", "vor dem Essen; ruhig");
        // 7.1 days lies outside the 7-day period, and its null note checks an empty last field.
        insert(7.1, 140, 90, 80, "Stehend", null);
        launch();

        Intent intent = share(CSV_7_DAYS);
        assertEquals("text/csv", intent.getType());
        String[] lines = new String(read(intent.getParcelableExtra(Intent.EXTRA_STREAM)),
                StandardCharsets.UTF_8).split("\n");
        assertEquals(2, lines.length);
        assertEquals("Datum;Systolisch;Diastolisch;Puls;Position;Notiz", lines[0]);
        // The semicolon in the note comes out as a comma, so it cannot split the
        // semicolon-separated fields.
        assertTrue(lines[1].endsWith(";121;80;70;Sitzend;vor dem Essen, ruhig"));

        intent = share(CSV_ALL);
        String csv = new String(read(intent.getParcelableExtra(Intent.EXTRA_STREAM)), StandardCharsets.UTF_8);
        // For all readings: the header plus both readings.
        assertEquals(3, csv.split("\n").length);
        // A null note ends the line with an empty field after the last semicolon.
        assertTrue(csv.endsWith(";140;90;80;Stehend;\n"));
    }

    @Test
    public void anEmptyPeriodExportsNothing() {
        insert(8, 121, 80, 70, "Sitzend", "");
        launch();
        assertEquals(null, share(CSV_7_DAYS));
        assertEquals(activity.getString(R.string.export_no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfListsTheEntriesOfThePeriod() throws Exception {
        insert(29.9, 121, 80, 70, "Sitzend", "");
        insert(30.1, 140, 90, 80, "Sitzend", "");
        launch();

        Intent intent = share(PDF_30_DAYS);
        assertEquals("application/pdf", intent.getType());
        byte[] pdf = read(intent.getParcelableExtra(Intent.EXTRA_STREAM));
        // A PDF file begins with the bytes %PDF.
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
        try (PDDocument document = Loader.loadPDF(pdf)) {
            String text = new PDFTextStripper().getText(document);
            assertTrue(text.contains("Blutdruckpass"));
            assertTrue(text.contains("121/80 mmHg   Puls 70"));
            // The 30.1-day reading is outside 30 days and must not appear.
            assertTrue(!text.contains("140/90"));
        }
    }

    @Test
    public void pdfGoesOnOnANewPageAfter28Entries() throws Exception {
        for (int i = 1; i <= 30; i++) {
            // Thirty readings from one to thirty days ago, with SYS 101 to 130 so each can be
            // found.
            insert(i, 100 + i, 80, 70, "Sitzend", "");
        }
        launch();

        Intent intent = share(PDF_ALL);
        try (PDDocument document = Loader.loadPDF(read(intent.getParcelableExtra(Intent.EXTRA_STREAM)))) {
            // Thirty entries exceed the 28 of the first page, so the rest fall on a second page.
            assertEquals(2, document.getNumberOfPages());
            String text = new PDFTextStripper().getText(document);
            for (int i = 1; i <= 30; i++) {
                // Every reading appears, so none is lost at the page break.
                assertTrue(text.contains((100 + i) + "/80 mmHg"));
            }
        }
    }
}

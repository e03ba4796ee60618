/*
 * Robolectric tests of the history screen, reached from the dashboard's history button. They read
 * its container by child position: the period button row first, then a title, then the chart card
 * or the empty message, then one card per reading. A recursive text collector flattens each card
 * into one string for comparison. A pixel probe maps chart values to bitmap pixels to check the
 * drawn colors.
 */
package com.evlevia.gesundheitsheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlevia.gesundheitsheft.ui.HealthZoneLineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointD;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class HistoryTest extends AppTest {

    @Before
    public void welcomeDone() {
        welcomeSeen();
    }

    private void openHistory() {
        launch();
        click(R.id.buttonHistory);
        // Asserting the destination first makes a failed navigation show up here rather than as a
        // missing view later.
        assertEquals(R.id.HistoryFragment, destination());
    }

    private LinearLayout container() {
        return activity.findViewById(R.id.historyContainer);
    }

    /**
     * The texts of a view and all views under it, joined by " | ".
     */
    private static String texts(View view) {
        // A text view ends the recursion with its trimmed text, so nested layouts flatten in child
        // order.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim();
        }
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                // Empty texts are skipped, so a card with an empty note has no trailing separator.
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return String.join(" | ", texts);
    }

    /**
     * The measurement cards, after the period buttons, the title and the chart card.
     */
    private List<View> cards() {
        List<View> cards = new ArrayList<>();
        // Index 3 is where the reading cards start; with the chart card present, indexes 0 to 2
        // are the period row, the title and the chart card.
        for (int i = 3; i < container().getChildCount(); i++) {
            cards.add(container().getChildAt(i));
        }
        return cards;
    }

    private void choosePeriod(int button) {
        ((ViewGroup) container().getChildAt(0)).getChildAt(button).performClick();
        idle();
    }

    @Test
    public void cardsComeNewestFirstWithAllDetails() {
        insert(2, 118, 76, 64, "Liegend", "");
        // Inserted one day ago, so it is the newest and must be the first card.
        insert(1, 135, 88, 72, "Sitting", "nach dem Kaffee");
        openHistory();

        List<View> cards = cards();
        assertEquals(2, cards.size());
        assertTrue(texts(cards.get(0)).matches(
                "\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d \\| 135 / 88 mmHg \\| Pulse: 72 \\| "
                        + "Position: Sitting \\| Note: nach dem Kaffee"));
        // The empty note adds no note line, and the stored Liegend shows as Lying down.
        assertTrue(texts(cards.get(1)).endsWith("118 / 76 mmHg | Pulse: 64 | Position: Lying down"));
    }

    /**
     * Native graphics mode makes drawing on a bitmap produce real pixels, which the color checks
     * need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chartDrawsBothLinesOverTheZones() {
        // Both SYS values are 200, so the SYS line is flat at 200. The DIA line runs from 65 to
        // 70, away from the probe points at 165, 130 and 100.
        insert(2, 200, 65, 64, "Sitzend", "");
        insert(1, 200, 70, 72, "Sitzend", "");
        openHistory();

        HealthZoneLineChart chart = (HealthZoneLineChart)
                ((ViewGroup) container().getChildAt(2)).getChildAt(1);
        Bitmap picture = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(),
                Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(picture));

        // The oldest reading is at x = 0, on the left; SYS is the first data set, DIA the second.
        int sys = pixel(chart, picture, 0, 200);
        int dia = pixel(chart, picture, 1, 70);
        assertTrue(Color.red(sys) > 0xc0 && Color.blue(sys) < 0x60);
        assertTrue(Color.blue(dia) > 0xc0 && Color.red(dia) < 0x60);

        // x = 0.5 lies between the two readings, so these three probes hit only the zone
        // backgrounds, not the lines.
        int above = pixel(chart, picture, 0.5f, 165);
        int between = pixel(chart, picture, 0.5f, 130);
        int below = pixel(chart, picture, 0.5f, 100);
        assertTrue(Color.red(above) > 0xf0 && Color.green(above) < 0x20);
        assertTrue(Color.green(between) > 0xa0 && Color.red(between) < 0x20);
        assertTrue(Color.red(below) > 0xf0 && Color.green(below) > 0xa0);
    }

    private static int pixel(HealthZoneLineChart chart, Bitmap picture, float x, float y) {
        // The left-axis transformer turns a data point into screen pixels; the casts truncate to
        // the pixel that contains it.
        MPPointD point = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(x, y);
        return picture.getPixel((int) point.x, (int) point.y);
    }

    @Test
    public void periodButtonsFilterTheList() {
        insertAroundThePeriodEdges();
        openHistory();
        // Before any choice, all three readings are listed.
        assertEquals(3, cards().size());

        choosePeriod(1);
        // Seven days keeps only the 6.9-day reading, 121/80.
        assertEquals(1, cards().size());
        assertTrue(texts(cards().get(0)).contains("121 / 80 mmHg"));

        choosePeriod(2);
        assertEquals(2, cards().size());

        // Clearing the tables before choosing again makes the reload show the empty message at
        // index 2, where the chart card would be.
        database().clearAllTables();
        choosePeriod(0);
        assertEquals(activity.getString(R.string.history_empty), texts(container().getChildAt(2)));
    }

    @Test
    public void longPressDeletesAfterConfirmation() {
        insert(2, 118, 76, 64, "Liegend", "");
        insert(1, 135, 88, 72, "Sitzend", "");
        openHistory();

        // The first card is the newest reading, 135/88, so it is the one deleted.
        cards().get(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(1, cards().size());
        assertTrue(texts(cards().get(0)).contains("118 / 76 mmHg"));
        // The database check confirms the row itself is gone, not only the card.
        assertEquals(1, database().bloodPressureDao().getAll().size());
    }
}

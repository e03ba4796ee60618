/*
 * Shows stored blood pressure readings as a period filter row, a title, a chart card and one card
 * per reading, all built in code inside historyContainer. Each loadHistory call opens a Room
 * database instance, reads every entry, applies the selected period, clears the container and
 * rebuilds it from scratch. The filter buttons and the delete dialog both end by calling it again.
 * selectedDays carries the period between rebuilds, and db stays open so long-press handlers can
 * delete through it, then is closed on the next load or when the view is destroyed.
 */
package com.evlevia.gesundheitsheft.ui;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.room.Room;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.evlevia.gesundheitsheft.R;
import com.evlevia.gesundheitsheft.database.AppDatabase;
import com.evlevia.gesundheitsheft.model.BloodPressureEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryFragment extends Fragment {

    /**
     * Assigned in onViewCreated; loadHistory must not run before that, since it empties and
     * refills this container.
     */
    private LinearLayout historyContainer;
    /**
     * Period in days for both the list and the chart; 0 means no limit, and the filter buttons set
     * 0, 7 or 30.
     */
    private int selectedDays = 0;
    /**
     * The instance of the last load, which its long-press dialogs use; the next load closes it.
     */
    private AppDatabase db;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        historyContainer = view.findViewById(R.id.historyContainer);
        // Runs on every view creation, so coming back to this screen reads the database again.
        loadHistory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Closing here pairs with the open in loadHistory so no instance outlives the view;
        // setting it to null keeps a later load from closing it a second time.
        if (db != null) {
            db.close();
            db = null;
        }
    }

    private void loadHistory() {
        if (db != null) {
            db.close();
        }
        // The file name has to match the one MeasurementFragment writes to; allowMainThreadQueries
        // lets the synchronous getAll here and the delete in the dialog run on the UI thread.
        db = Room.databaseBuilder(
                        requireContext().getApplicationContext(),
                        AppDatabase.class,
                        "gesundheitsheft-db"
                )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

        // addChartCard plots this list in reverse, so whatever order getAll returns appears last
        // to first along the chart.
        List<BloodPressureEntry> entries = db.bloodPressureDao().getAll();
        entries = filterEntries(entries);

        // Clearing first makes every call a full rebuild; without it each filter click would stack
        // another copy of the screen.
        historyContainer.removeAllViews();

        // The filter row is added before the empty check, so an empty period still offers a way
        // back to the other periods.
        addHistoryFilterButtons();

        TextView title = new TextView(requireContext());
        title.setText(getString(R.string.history_title));
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setTextSize(26);
        title.setTypeface(null, android.graphics.Typeface.BOLD);
        title.setPadding(0, 0, 0, 32);
        historyContainer.addView(title);

        // With no readings, the chart and cards are skipped and only the filter row, title and
        // empty message remain.
        if (entries == null || entries.isEmpty()) {
            TextView emptyText = new TextView(requireContext());
            emptyText.setText(getString(R.string.history_empty));
            emptyText.setTextSize(18);
            emptyText.setPadding(32, 32, 32, 32);
            emptyText.setBackgroundColor(0xFFFFFFFF);
            historyContainer.addView(emptyText);
            return;
        }

        addChartCard(entries);

        // One formatter serves all cards: day.month.year with 24-hour time, in the device's
        // default locale.
        SimpleDateFormat formatter =
                new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

        for (BloodPressureEntry entry : entries) {
            String dateText = formatter.format(new Date(entry.measuredAt));

            LinearLayout card = new LinearLayout(requireContext());
            card.setOrientation(LinearLayout.VERTICAL);
            card.setPadding(40, 36, 40, 36);
            card.setElevation(6f);

            GradientDrawable cardBg = new GradientDrawable();
            cardBg.setColor(0xFFFFFFFF);
            cardBg.setCornerRadius(28f);
            card.setBackground(cardBg);

            // Margins and paddings in this loop are raw pixels, not dp; the 32 px bottom margin
            // separates consecutive cards.
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            cardParams.setMargins(0, 0, 0, 32);
            card.setLayoutParams(cardParams);

            LinearLayout dateRow = new LinearLayout(requireContext());
            dateRow.setOrientation(LinearLayout.HORIZONTAL);

            ImageView timeIcon = new ImageView(requireContext());
            timeIcon.setImageResource(R.drawable.ic_time);
            // This one params object is reused by all three icons in a card, giving each a 48 px
            // square with a 24 px gap before its label.
            LinearLayout.LayoutParams iconParams =
                    new LinearLayout.LayoutParams(48, 48);
            iconParams.setMargins(0, 0, 24, 0);
            timeIcon.setLayoutParams(iconParams);

            TextView dateView = new TextView(requireContext());
            dateView.setText(dateText);
            dateView.setTextSize(16);
            dateView.setTextColor(0xFF5F6368);

            dateRow.addView(timeIcon);
            dateRow.addView(dateView);

            TextView pressureView = new TextView(requireContext());
            // Reads, for example, 120 / 80 mmHg for systolic 120 and diastolic 80.
            pressureView.setText(entry.systolic + " / " + entry.diastolic + " mmHg");
            pressureView.setTextSize(34);
            pressureView.setTypeface(null, android.graphics.Typeface.BOLD);
            pressureView.setTextColor(0xFF303038);
            pressureView.setPadding(0, 18, 0, 24);

            LinearLayout detailsLayout = new LinearLayout(requireContext());
            detailsLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout pulseRow = new LinearLayout(requireContext());
            pulseRow.setOrientation(LinearLayout.HORIZONTAL);

            ImageView heartIcon = new ImageView(requireContext());
            heartIcon.setImageResource(R.drawable.ic_heart);
            heartIcon.setLayoutParams(iconParams);

            TextView pulseView = new TextView(requireContext());
            pulseView.setText(getString(R.string.pulse_label) + ": " + entry.pulse);
            pulseView.setTextSize(18);

            pulseRow.addView(heartIcon);
            pulseRow.addView(pulseView);

            LinearLayout positionRow = new LinearLayout(requireContext());
            positionRow.setOrientation(LinearLayout.HORIZONTAL);

            ImageView positionIcon = new ImageView(requireContext());
            positionIcon.setImageResource(R.drawable.ic_position);
            positionIcon.setLayoutParams(iconParams);

            TextView positionView = new TextView(requireContext());
            positionView.setText(
                    getString(R.string.position_label)
                            + ": "
                            + getLocalizedPosition(entry.bodyPosition)
            );
            positionView.setTextSize(18);

            positionRow.addView(positionIcon);
            positionRow.addView(positionView);

            detailsLayout.addView(pulseRow);
            detailsLayout.addView(positionRow);

            card.addView(dateRow);
            card.addView(pressureView);
            card.addView(detailsLayout);

            // The note line appears only for a non-empty note; its leading newline leaves a blank
            // line above it.
            if (entry.note != null && !entry.note.isEmpty()) {
                TextView noteView = new TextView(requireContext());
                noteView.setText("\n" + getString(R.string.note_label) + ": " + entry.note);
                noteView.setTextSize(16);
                noteView.setTextColor(0xFF5F6368);
                card.addView(noteView);
            }

            // The field db is read when the card is pressed, not when it is built, so the dialog
            // always gets the current instance; returning true marks the long press as handled.
            card.setOnLongClickListener(v -> {
                showDeleteMeasurementDialog(db, entry);
                return true;
            });

            historyContainer.addView(card);
        }
    }

    private void addChartCard(List<BloodPressureEntry> entries) {
        // Reverses a copy, because the caller builds the reading cards from the same list after
        // this and must keep its order.
        List<BloodPressureEntry> chartEntries = new ArrayList<>(entries);
        Collections.reverse(chartEntries);

        LinearLayout chartCard = new LinearLayout(requireContext());
        chartCard.setOrientation(LinearLayout.VERTICAL);
        chartCard.setPadding(32, 32, 32, 32);
        chartCard.setElevation(6f);

        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setColor(0xFFFFFFFF);
        cardBg.setCornerRadius(28f);
        chartCard.setBackground(cardBg);

        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cardParams.setMargins(0, 0, 0, 32);
        chartCard.setLayoutParams(cardParams);

        TextView chartTitle = new TextView(requireContext());
        chartTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        chartTitle.setText(getString(R.string.chart_title));
        chartTitle.setTextSize(20);
        chartTitle.setTypeface(null, android.graphics.Typeface.BOLD);
        chartTitle.setTextColor(0xFF202124);
        chartTitle.setPadding(0, 0, 0, 20);

        HealthZoneLineChart chart = new HealthZoneLineChart(requireContext());

        LinearLayout.LayoutParams chartParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 520);

        chart.setLayoutParams(chartParams);


        ArrayList<Entry> sysValues = new ArrayList<>();
        ArrayList<Entry> diaValues = new ArrayList<>();

        // X values are list positions, not timestamps, so points are evenly spaced whatever the
        // time between readings; three readings give x values 0, 1 and 2.
        for (int i = 0; i < chartEntries.size(); i++) {
            BloodPressureEntry entry = chartEntries.get(i);
            sysValues.add(new Entry(i, entry.systolic));
            diaValues.add(new Entry(i, entry.diastolic));
        }

        LineDataSet sysDataSet =
                new LineDataSet(sysValues, "SYS");

        sysDataSet.setLineWidth(3f);
        sysDataSet.setCircleRadius(4f);
        sysDataSet.setDrawValues(false);

        LineDataSet diaDataSet =
                new LineDataSet(diaValues, "DIA");

        diaDataSet.setLineWidth(3f);
        diaDataSet.setCircleRadius(4f);
        diaDataSet.setDrawValues(false);

        LineData lineData =
                new LineData(sysDataSet, diaDataSet);

        chart.setData(lineData);

        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(true);
        chart.getAxisRight().setEnabled(false);
        // The fixed range of 60 to 210 keeps the 120 and 140 band edges of HealthZoneLineChart
        // inside the plot area.
        chart.getAxisLeft().setAxisMinimum(60f);
        chart.getAxisLeft().setAxisMaximum(210f);

        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(true);

        chart.invalidate();

        chartCard.addView(chartTitle);
        chartCard.addView(chart);

        historyContainer.addView(chartCard);
    }

    private void showDeleteMeasurementDialog(AppDatabase db, BloodPressureEntry entry) {
        // The entry is deleted before loadHistory runs, which then closes this instance, opens a
        // new one and rebuilds the list without it.
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.delete_measurement_title))
                .setMessage(getString(R.string.delete_measurement_message))
                .setPositiveButton(getString(R.string.delete), (dialog, which) -> {
                    db.bloodPressureDao().delete(entry);

                    Toast.makeText(
                            requireContext(),
                            getString(R.string.measurement_deleted),
                            Toast.LENGTH_SHORT
                    ).show();

                    loadHistory();
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    private void addHistoryFilterButtons() {
        LinearLayout buttonRow = new LinearLayout(requireContext());
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setPadding(0, 0, 0, 32);
        buttonRow.setGravity(Gravity.CENTER);

        // The day count given here becomes selectedDays on click; 0 shows all entries.
        Button buttonAll = createFilterButton(getString(R.string.period_all), 0);
        Button button7 = createFilterButton(getString(R.string.period_7_days), 7);
        Button button30 = createFilterButton(getString(R.string.period_30_days), 30);

        buttonRow.addView(buttonAll);
        buttonRow.addView(button7);
        buttonRow.addView(button30);

        historyContainer.addView(buttonRow);
    }

    private Button createFilterButton(String text, int days) {
        Button button = new Button(requireContext());

        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        56
                );

        params.setMargins(10, 0, 10, 0);
        button.setLayoutParams(params);

        button.setText(text);
        button.setTextSize(14);
        button.setTypeface(null, Typeface.BOLD);
        button.setTextColor(0xFFFFFFFF);
        button.setAllCaps(false);
        button.setSingleLine(true);
        // Both minimum-width setters are cleared so each button is only as wide as its text plus
        // 32 px padding on each side.
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setPadding(32, 0, 32, 0);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFF6B50AE);
        // A corner radius of 56 on a 56 px tall button rounds both ends fully into a pill shape.
        bg.setCornerRadius(56);
        button.setBackground(bg);

        // selectedDays has to change before the reload, because filterEntries reads it during that
        // call.
        button.setOnClickListener(v -> {
            selectedDays = days;
            loadHistory();
        });

        return button;
    }

    private List<BloodPressureEntry> filterEntries(List<BloodPressureEntry> entries) {
        // Period 0 returns the input list itself, not a copy.
        if (selectedDays == 0) {
            return entries;
        }

        long now = System.currentTimeMillis();
        // A rolling window back from now, not calendar days. 24L makes the product long: 30 days
        // is 30 × 86,400,000 = 2,592,000,000 ms, which exceeds int's 2,147,483,647.
        long cutoff = now - (selectedDays * 24L * 60L * 60L * 1000L);

        List<BloodPressureEntry> filtered = new ArrayList<>();

        for (BloodPressureEntry entry : entries) {
            // The comparison is inclusive, so a reading exactly at the cutoff is kept, and the
            // input order is preserved.
            if (entry.measuredAt >= cutoff) {
                filtered.add(entry);
            }
        }

        return filtered;
    }

    private String getLocalizedPosition(String storedPosition) {
        if (storedPosition == null) {
            // A null position yields an empty label, so the row still shows its label text.
            return "";
        }

        // Trimmed, lower-cased text is matched against German and English labels, so a reading
        // saved under either language shows in the current one; for example " Sitting " maps to
        // position_sitting.
        String value = storedPosition.trim().toLowerCase(Locale.ROOT);

        if (value.equals("sitzend") || value.equals("sitting")) {
            return getString(R.string.position_sitting);
        }

        if (value.equals("stehend") || value.equals("standing")) {
            return getString(R.string.position_standing);
        }

        if (value.equals("liegend") || value.equals("lying down")) {
            return getString(R.string.position_lying);
        }

        // Any other value is shown exactly as stored, without trimming.
        return storedPosition;
    }
}

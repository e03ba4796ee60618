/*
 * Shows the home screen of a blood-pressure log: the newest reading, the averages and extremes for
 * a chosen time window, and a menu to share or export readings. onViewCreated first checks a
 * preference flag and sends a first-time user to the welcome screen without opening the database,
 * so db stays null and every display method returns early. Otherwise it builds a Room database
 * that allows queries on the main thread, so all DAO calls below run synchronously on the UI
 * thread. The buttons set selectedStatsDays and recompute the statistics. The share menu either
 * sends plain text or writes a CSV or PDF file under the cache folder and hands it out through a
 * FileProvider content URI.
 */
package com.evlevia.gesundheitsheft;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;

import com.evlevia.gesundheitsheft.database.AppDatabase;
import com.evlevia.gesundheitsheft.databinding.FragmentFirstBinding;
import com.evlevia.gesundheitsheft.model.BloodPressureEntry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FirstFragment extends Fragment {

    /**
     * Set in onCreateView and read by every display method, which returns early while it is null.
     */
    private FragmentFirstBinding binding;
    /**
     * Null until the welcome flag is set and onViewCreated builds it, and null again after
     * onDestroyView closes it.
     */
    private AppDatabase db;
    /**
     * Statistics window in days: 0 means no time filter, 7 or 30 limit the queries to that many
     * days before now.
     */
    private int selectedStatsDays = 0;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentFirstBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SharedPreferences prefs =
                requireContext().getSharedPreferences("gesundheitsheft_prefs", Context.MODE_PRIVATE);

        boolean welcomeSeen = prefs.getBoolean("welcome_seen", false);

        // The early return skips building the database and wiring the buttons, so on this view
        // onResume and the display methods find db null and do nothing.
        if (!welcomeSeen) {
            androidx.navigation.fragment.NavHostFragment
                    .findNavController(this)
                    .navigate(R.id.action_FirstFragment_to_WelcomeFragment);
            return;
        }

        // fallbackToDestructiveMigration makes Room drop and recreate its tables when the schema
        // version changes without a migration, which loses all stored readings.
        db = Room.databaseBuilder(
                        requireContext().getApplicationContext(),
                        AppDatabase.class,
                        "gesundheitsheft-db"
                )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

        // Fills the screen once here; onResume repeats this, for example after returning from the
        // measurement screen.
        showLatestMeasurement();
        showStatistics();

        // Each window button stores its day count first, because showStatistics reads the field
        // rather than taking a parameter.
        binding.buttonStatsAll.setOnClickListener(v -> {
            selectedStatsDays = 0;
            showStatistics();
        });

        binding.buttonStats7Days.setOnClickListener(v -> {
            selectedStatsDays = 7;
            showStatistics();
        });

        binding.buttonStats30Days.setOnClickListener(v -> {
            selectedStatsDays = 30;
            showStatistics();
        });

        Button buttonNewMeasurement = view.findViewById(R.id.buttonNewMeasurement);
        buttonNewMeasurement.setOnClickListener(v ->
                NavHostFragment.findNavController(FirstFragment.this)
                        .navigate(R.id.action_FirstFragment_to_MeasurementFragment)
        );

        Button buttonHistory = view.findViewById(R.id.buttonHistory);
        buttonHistory.setOnClickListener(v ->
                NavHostFragment.findNavController(FirstFragment.this)
                        .navigate(R.id.action_FirstFragment_to_HistoryFragment)
        );

        Button buttonShareLatest = view.findViewById(R.id.buttonShareLatest);
        // The share menu is wired only after the database exists, and the share methods use db
        // without checking it.
        buttonShareLatest.setOnClickListener(v -> showShareDialog());
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // onViewCreated builds the database again when the view comes back.
        if (db != null) {
            db.close();
            db = null;
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // onResume can run while db is null, after the welcome redirect, or while binding is null,
        // so both are checked before querying.
        if (db != null && binding != null) {
            showLatestMeasurement();
            showStatistics();
        }
    }
    private void showLatestMeasurement() {
        if (db == null || binding == null) {
            return;
        }

        BloodPressureEntry latest = db.bloodPressureDao().getLatest();

        // With no readings, the last-measurement views keep whatever text the layout gives them.
        if (latest == null) {
            return;
        }

        // Day.month.year with a 24-hour clock, shown in the device's time zone because Date and
        // SimpleDateFormat use the default zone.
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

        binding.textLastMeasurementDate.setText(
                formatter.format(new Date(latest.measuredAt))
        );

        binding.textLastMeasurementPressure.setText(
                latest.systolic + " / " + latest.diastolic + " mmHg"
        );

        binding.textLastMeasurementPulse.setText(
                getString(R.string.pulse_label) + ": " + latest.pulse
        );

        // Stored positions may be German or English words; getLocalizedPosition turns the known
        // ones into the current language's string.
        binding.textLastMeasurementPosition.setText(
                getString(R.string.position_label) + ": " + getLocalizedPosition(latest.bodyPosition)
        );
    }

    private void showStatistics() {
        if (db == null || binding == null) {
            return;
        }

        Double avgSys;
        Double avgDia;
        Double avgPulse;

        Integer minSys;
        Integer maxSys;
        Integer minDia;
        Integer maxDia;
        Integer minPulse;
        Integer maxPulse;

        // Zero selects the unfiltered queries; any other value selects the "From" variants that
        // take a start time in epoch milliseconds.
        if (selectedStatsDays == 0) {
            avgSys = db.bloodPressureDao().getAverageSystolic();
            avgDia = db.bloodPressureDao().getAverageDiastolic();
            avgPulse = db.bloodPressureDao().getAveragePulse();

            minSys = db.bloodPressureDao().getMinSystolic();
            maxSys = db.bloodPressureDao().getMaxSystolic();
            minDia = db.bloodPressureDao().getMinDiastolic();
            maxDia = db.bloodPressureDao().getMaxDiastolic();
            minPulse = db.bloodPressureDao().getMinPulse();
            maxPulse = db.bloodPressureDao().getMaxPulse();
        } else {
            // The long literals make the product a long: 7 days gives 604,800,000 ms, and 30 days
            // gives 2,592,000,000 ms, which would overflow an int product, since the largest int
            // is 2,147,483,647.
            long fromTime = System.currentTimeMillis() - (selectedStatsDays * 24L * 60L * 60L * 1000L);

            avgSys = db.bloodPressureDao().getAverageSystolicFrom(fromTime);
            avgDia = db.bloodPressureDao().getAverageDiastolicFrom(fromTime);
            avgPulse = db.bloodPressureDao().getAveragePulseFrom(fromTime);

            minSys = db.bloodPressureDao().getMinSystolicFrom(fromTime);
            maxSys = db.bloodPressureDao().getMaxSystolicFrom(fromTime);
            minDia = db.bloodPressureDao().getMinDiastolicFrom(fromTime);
            maxDia = db.bloodPressureDao().getMaxDiastolicFrom(fromTime);
            minPulse = db.bloodPressureDao().getMinPulseFrom(fromTime);
            maxPulse = db.bloodPressureDao().getMaxPulseFrom(fromTime);
        }

        // A missing average counts as "no data in this window"; the min and max values are
        // formatted only after this check passes.
        if (avgSys == null || avgDia == null || avgPulse == null) {
            binding.textAverageSys.setText("");
            binding.textAverageDia.setText("");
            binding.textAveragePulse.setText("");
            // The message goes into the min view, and the other views are blanked so numbers from
            // a previously selected window disappear.
            binding.textMinValues.setText(getString(R.string.no_statistics));
            binding.textMaxValues.setText("");
            return;
        }

        // Math.round rounds half up, so an average of 127.5 shows as 128 and 127.4 as 127.
        binding.textAverageSys.setText(String.valueOf(Math.round(avgSys.doubleValue())));
        binding.textAverageDia.setText(String.valueOf(Math.round(avgDia.doubleValue())));
        binding.textAveragePulse.setText(String.valueOf(Math.round(avgPulse.doubleValue())));

        // %-6s left-aligns the label in six characters and %3d right-aligns the number in three,
        // so a minimum of 95 prints as "SYS:" followed by four spaces and "95", keeping the
        // columns lined up for values up to 999.
        String minText =
                getString(R.string.min_values) + "\n\n" +
                        String.format("%-6s %3d", "SYS:", minSys) + "\n" +
                        String.format("%-6s %3d", "DIA:", minDia) + "\n" +
                        String.format("%-6s %3d", "Puls:", minPulse);

        String maxText =
                getString(R.string.max_values) + "\n\n" +
                        String.format("%-6s %3d", "SYS:", maxSys) + "\n" +
                        String.format("%-6s %3d", "DIA:", maxDia) + "\n" +
                        String.format("%-6s %3d", "Puls:", maxPulse);

        binding.textMinValues.setText(minText);
        binding.textMaxValues.setText(maxText);
    }

    private void showShareDialog() {
        // The order of this array fixes the index each choice gets in the click handler below, so
        // both must change together.
        String[] options = {
                getString(R.string.share_option_latest),
                getString(R.string.share_option_7_days),
                getString(R.string.share_option_30_days),
                getString(R.string.share_option_all),
                getString(R.string.share_option_pdf_7),
                getString(R.string.share_option_pdf_30),
                getString(R.string.share_option_pdf_all)
        };

        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.share_choose_title))
                .setItems(options, (dialog, which) -> {
                    // The argument is the day window, with 0 exporting every entry, the same
                    // convention as selectedStatsDays.
                    if (which == 0) {
                        shareLatestMeasurement();
                    } else if (which == 1) {
                        shareCsv(7);
                    } else if (which == 2) {
                        shareCsv(30);
                    } else if (which == 3) {
                        shareCsv(0);
                    } else if (which == 4) {
                        sharePdf(7);
                    } else if (which == 5) {
                        sharePdf(30);
                    } else if (which == 6) {
                        sharePdf(0);
                    }
                })
                .show();
    }

    /**
     * Queries the database again instead of reusing the text on screen, so the shared values are
     * the current newest entry.
     */
    private void shareLatestMeasurement() {
        BloodPressureEntry latest = db.bloodPressureDao().getLatest();

        if (latest == null) {
            android.widget.Toast.makeText(
                    requireContext(),
                    getString(R.string.share_no_measurement),
                    android.widget.Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // The position is inserted as stored, without the localization used on the home screen.
        String shareText =
                getString(R.string.share_measurement_header) + "\n\n" +
                        latest.systolic + " / " + latest.diastolic + " mmHg\n" +
                        getString(R.string.pulse_label) + ": " + latest.pulse + "\n" +
                        getString(R.string.position_label) + ": " + latest.bodyPosition + "\n\n" +
                        getString(R.string.shared_with_app);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        // The chooser lets the user pick the target app each time.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_title)));
    }

    private void shareCsv(int days) {
        // Filtering happens in memory after loading every entry; removeIf drops entries older than
        // the window start, so an entry measured exactly at fromTime stays.
        List<BloodPressureEntry> entries = db.bloodPressureDao().getAll();

        if (days > 0) {
            // Same window arithmetic as in showStatistics: days times milliseconds per day,
            // computed in long.
            long fromTime = System.currentTimeMillis() - (days * 24L * 60L * 60L * 1000L);

            entries.removeIf(entry -> entry.measuredAt < fromTime);
        }

        if (entries.isEmpty()) {
            android.widget.Toast.makeText(
                    requireContext(),
                    getString(R.string.export_no_data),
                    android.widget.Toast.LENGTH_SHORT
            ).show();
            return;
        }

        try {
            // FileProvider can only produce URIs for folders its path configuration lists, so this
            // cache subfolder must stay in that configuration.
            java.io.File exportDir = new java.io.File(requireContext().getCacheDir(), "exports");

            if (!exportDir.exists()) {
                // The result of mkdirs is not checked; if the folder cannot be created, opening
                // the FileWriter fails with an IOException, which the catch below reports.
                exportDir.mkdirs();
            }

            // Fixed name, so each CSV export overwrites the previous one.
            java.io.File csvFile = new java.io.File(exportDir, "blutdruck_verlauf.csv");

            java.io.FileWriter writer = new java.io.FileWriter(csvFile);

            // The header uses a semicolon separator and German column names, and every row below
            // must keep the same six columns in this order.
            writer.append("Datum;Systolisch;Diastolisch;Puls;Position;Notiz\n");

            java.text.SimpleDateFormat formatter =
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

            for (BloodPressureEntry entry : entries) {
                // Semicolons and line breaks in the note would break the CSV columns and rows
                String safeNote = entry.note == null
                        ? ""
                        : entry.note.replace(";", ",").replaceAll("[\\r\\n]+", " ");

                // Dates are written as year-month-day, so the rows sort correctly as text.
                writer.append(formatter.format(new java.util.Date(entry.measuredAt)))
                        .append(";")
                        .append(String.valueOf(entry.systolic))
                        .append(";")
                        .append(String.valueOf(entry.diastolic))
                        .append(";")
                        .append(String.valueOf(entry.pulse))
                        .append(";")
                        .append(entry.bodyPosition == null ? "" : entry.bodyPosition)
                        .append(";")
                        .append(safeNote)
                        .append("\n");
            }

            // Closing flushes the buffered text, so this must happen before the file is shared.
            writer.close();

            // The authority must match the provider declared for this package, or getUriForFile
            // throws.
            android.net.Uri csvUri = androidx.core.content.FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().getPackageName() + ".fileprovider",
                    csvFile
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/csv");
            shareIntent.putExtra(Intent.EXTRA_STREAM, csvUri);
            // Without this flag the receiving app could not read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, getString(R.string.export_share_title)));

        } catch (java.io.IOException e) {
            android.widget.Toast.makeText(
                    requireContext(),
                    getString(R.string.csv_export_failed),
                    android.widget.Toast.LENGTH_SHORT
            ).show();
        }
    }
    /**
     * Loads and filters entries the same way as shareCsv, then draws them onto A4 pages and shares
     * the written file.
     */
    private void sharePdf(int days) {

        List<BloodPressureEntry> entries = db.bloodPressureDao().getAll();

        if (days > 0) {

            long fromTime =
                    System.currentTimeMillis()
                            - (days * 24L * 60L * 60L * 1000L);

            entries.removeIf(entry -> entry.measuredAt < fromTime);
        }

        if (entries.isEmpty()) {

            android.widget.Toast.makeText(
                    requireContext(),
                    getString(R.string.export_no_data),
                    android.widget.Toast.LENGTH_SHORT
            ).show();

            return;
        }

        try {

            java.io.File exportDir = new java.io.File(requireContext().getCacheDir(),
                    "exports"
            );

            if (!exportDir.exists()) {

                exportDir.mkdirs();
            }

            // Fixed name, so each PDF export overwrites the previous one.
            java.io.File pdfFile =
                    new java.io.File(
                            exportDir,
                            "blood_pressure_history.pdf"
                    );

            android.graphics.pdf.PdfDocument pdfDocument =
                    new android.graphics.pdf.PdfDocument();

            android.graphics.Paint paint =
                    new android.graphics.Paint();

            // A4 page in PostScript points
            android.graphics.pdf.PdfDocument.PageInfo pageInfo =
                    new android.graphics.pdf.PdfDocument.PageInfo.Builder(
                            595,
                            842,
                            1
                    ).create();

            android.graphics.pdf.PdfDocument.Page page =
                    pdfDocument.startPage(pageInfo);

            android.graphics.Canvas canvas =
                    page.getCanvas();

            // The title is drawn only on the first page, at x 40 with its baseline at y 50.
            paint.setTextSize(20f);

            canvas.drawText(
                    "Blutdruckpass",
                    40,
                    50,
                    paint
            );

            paint.setTextSize(14f);

            // y is the baseline of the next row; rows are 25 points apart, so a page holds
            // baselines 100 to 775, which is 28 rows, and the 29th row, at y 800, starts a new
            // page.
            int y = 100;

            for (BloodPressureEntry entry : entries) {

                // A full page is finished and the list goes on at the same height on a new one.
                if (y > 780) {
                    pdfDocument.finishPage(page);
                    // Page numbers rise by one for each new page.
                    pageInfo = new android.graphics.pdf.PdfDocument.PageInfo.Builder(
                            595,
                            842,
                            pageInfo.getPageNumber() + 1
                    ).create();
                    page = pdfDocument.startPage(pageInfo);
                    canvas = page.getCanvas();
                    y = 100;
                }

                // A PDF row holds only pressure and pulse, without date, position or note.
                String line =
                        entry.systolic
                                + "/"
                                + entry.diastolic
                                + " mmHg   Puls "
                                + entry.pulse;

                canvas.drawText(
                        line,
                        40,
                        y,
                        paint
                );

                y += 25;
            }

            // The last page must be finished before writeTo, because PdfDocument does not write
            // while a page is open.
            pdfDocument.finishPage(page);

            java.io.FileOutputStream fos =
                    new java.io.FileOutputStream(pdfFile);

            pdfDocument.writeTo(fos);

            // Closing releases the document's resources once its bytes are in the stream; the
            // stream is closed afterwards.
            pdfDocument.close();
            fos.close();

            sharePdfFile(pdfFile);

        } catch (Exception e) {

            // Any failure while building, writing or sharing the PDF, not only I/O, ends here with
            // one short message.
            android.widget.Toast.makeText(
                    requireContext(),
                    getString(R.string.pdf_export_failed),
                    android.widget.Toast.LENGTH_SHORT
            ).show();
        }
    }
    /**
     * Wraps the written PDF in a content URI from the same provider authority as the CSV export
     * and offers it through a chooser with read permission granted.
     */
    private void sharePdfFile(java.io.File pdfFile) {

        android.net.Uri pdfUri =
                androidx.core.content.FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().getPackageName() + ".fileprovider",
                        pdfFile
                );

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.setType("application/pdf");

        shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                pdfUri
        );

        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(
                Intent.createChooser(
                        shareIntent,
                        getString(R.string.export_share_title)
                )
        );
    }
    /**
     * Maps German or English position words, ignoring case and surrounding spaces, to the current
     * language's string; null gives an empty string.
     */
    private String getLocalizedPosition(String storedPosition) {
        if (storedPosition == null) {
            return "";
        }

        // Locale.ROOT keeps lowercasing independent of the device language, so the comparisons
        // below behave the same everywhere.
        String lower = storedPosition.trim().toLowerCase(Locale.ROOT);

        if (lower.equals("sitzend") || lower.equals("sitting")) {
            return getString(R.string.position_sitting);
        }

        if (lower.equals("stehend") || lower.equals("standing")) {
            return getString(R.string.position_standing);
        }

        if (lower.equals("liegend") || lower.equals("lying down")) {
            return getString(R.string.position_lying);
        }

        // Unknown values are returned as stored, untrimmed, rather than being replaced.
        return storedPosition;
    }
}

/*
 * Form screen that saves one blood pressure reading. A click on save checks that systolic,
 * diastolic and pulse are filled in, that a body position is chosen and that the three values
 * parse as integers. At the first failure it shows a toast and leaves the form as it is. A valid
 * reading is stamped with the current time and stored through a Room instance that is closed right
 * after the insert, and the screen then navigates up.
 */
package com.evlevia.gesundheitsheft.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;

import com.evlevia.gesundheitsheft.R;
import com.evlevia.gesundheitsheft.database.AppDatabase;
import com.evlevia.gesundheitsheft.model.BloodPressureEntry;

public class MeasurementFragment extends Fragment {

    private EditText editSystolic;
    private EditText editDiastolic;
    private EditText editPulse;
    private EditText editNote;
    private RadioGroup radioPositionGroup;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_measurement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        editSystolic = view.findViewById(R.id.editSystolic);
        editDiastolic = view.findViewById(R.id.editDiastolic);
        editPulse = view.findViewById(R.id.editPulse);
        editNote = view.findViewById(R.id.editNote);
        radioPositionGroup = view.findViewById(R.id.radioPositionGroup);

        View buttonSaveMeasurement = view.findViewById(R.id.buttonSaveMeasurement);

        buttonSaveMeasurement.setOnClickListener(v -> saveMeasurement());
    }

    private void saveMeasurement() {
        // Trimming makes whitespace-only input count as empty; the note may stay empty and is then
        // stored as an empty string, which HistoryFragment does not display.
        String systolicText = editSystolic.getText().toString().trim();
        String diastolicText = editDiastolic.getText().toString().trim();
        String pulseText = editPulse.getText().toString().trim();
        String noteText = editNote.getText().toString().trim();

        // Emptiness is checked before parsing, so a blank field gets its own message instead of
        // the number-format one.
        if (systolicText.isEmpty() || diastolicText.isEmpty() || pulseText.isEmpty()) {
            Toast.makeText(requireContext(), "Bitte SYS, DIA und Puls eintragen.", Toast.LENGTH_SHORT).show();
            return;
        }

        int selectedPositionId = radioPositionGroup.getCheckedRadioButtonId();

        // RadioGroup returns View.NO_ID when no button is checked.
        if (selectedPositionId == View.NO_ID) {
            Toast.makeText(requireContext(), "Bitte Messposition auswählen.", Toast.LENGTH_SHORT).show();
            return;
        }

        int systolic;
        int diastolic;
        int pulse;
        // All three values are parsed in one try, so any non-integer such as 12.5, or a number
        // beyond int range, gives the same message and nothing is saved.
        try {
            systolic = Integer.parseInt(systolicText);
            diastolic = Integer.parseInt(diastolicText);
            pulse = Integer.parseInt(pulseText);
        } catch (NumberFormatException e) {
            Toast.makeText(requireContext(), "Bitte SYS, DIA und Puls als Zahl eintragen.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The checked ID is looked up in this fragment's own view, where the radio group lives.
        RadioButton selectedPosition = requireView().findViewById(selectedPositionId);

        BloodPressureEntry entry = new BloodPressureEntry();
        entry.measuredAt = System.currentTimeMillis();
        entry.systolic = systolic;
        entry.diastolic = diastolic;
        entry.pulse = pulse;
        // Stores the button's visible label, so the saved text depends on the app language at save
        // time; HistoryFragment maps both German and English labels back to a localized name.
        entry.bodyPosition = selectedPosition.getText().toString();
        entry.note = noteText;

        // Uses the same database name and builder options as HistoryFragment, so both screens read
        // and write the same file.
        AppDatabase db = Room.databaseBuilder(
                        requireContext().getApplicationContext(),
                        AppDatabase.class,
                        "gesundheitsheft-db"
                )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

        db.bloodPressureDao().insert(entry);
        // This instance serves a single insert and is closed right away.
        db.close();

        Toast.makeText(requireContext(), "Messung gespeichert.", Toast.LENGTH_SHORT).show();

        // Navigation happens only after a successful insert, returning to the previous screen.
        NavHostFragment.findNavController(this).navigateUp();
    }
}

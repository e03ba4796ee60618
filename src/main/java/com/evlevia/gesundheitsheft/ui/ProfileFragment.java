/*
 * Fragment that loads the stored profile from the Room database into five text fields when its
 * view is created. On the save button it parses those fields into a new profile, writes it and
 * navigates up. The database instance is opened in onViewCreated and closed in onDestroyView, so
 * loading and saving share it only while the view exists. Number fields that do not parse stop the
 * save with a toast.
 */
package com.evlevia.gesundheitsheft.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;

import com.evlevia.gesundheitsheft.R;
import com.evlevia.gesundheitsheft.database.AppDatabase;
import com.evlevia.gesundheitsheft.databinding.FragmentProfileBinding;
import com.evlevia.gesundheitsheft.model.UserProfile;

/**
 * Shows and edits the single stored profile; saving replaces it and returns to the previous
 * screen.
 */
public class ProfileFragment extends Fragment {

    /**
     * Set in onCreateView and used by the load in onViewCreated and by saveProfile.
     */
    private FragmentProfileBinding binding;
    /**
     * Opened anew for each created view; onDestroyView closes it.
     */
    private AppDatabase db;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opens the database file named gesundheitsheft-db, the same name the tests open. Queries
        // are allowed on the main thread because both the load below and the save run there. The
        // destructive fallback drops stored data when the schema version changes without a
        // migration.
        db = Room.databaseBuilder(
                        requireContext().getApplicationContext(),
                        AppDatabase.class,
                        "gesundheitsheft-db"
                )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();

        // The profile is the single row with id 1.
        UserProfile profile = db.userProfileDao().getProfile(1);

        // Without a stored profile the fields stay empty and show their hints.
        if (profile != null) {
            binding.editProfileName.setText(profile.name);
            // Numbers are shown via String.valueOf, so an age of 67 shows as "67" and a weight of
            // 72.5 as "72.5". A whole weight such as 72 would show as "72.0".
            binding.editProfileAge.setText(String.valueOf(profile.age));
            binding.editProfileGender.setText(profile.gender);
            binding.editProfileHeight.setText(String.valueOf(profile.heightCm));
            binding.editProfileWeight.setText(String.valueOf(profile.weightKg));
        }

        binding.buttonSaveProfile.setOnClickListener(v -> saveProfile());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance this view opened; a later view opens its own.
        db.close();
    }

    private void saveProfile() {
        UserProfile profile = new UserProfile();
        // Name and gender are stored trimmed but not checked, so either may be empty.
        profile.name = binding.editProfileName.getText().toString().trim();
        profile.gender = binding.editProfileGender.getText().toString().trim();

        // An empty field or one that holds no number saves nothing, as in the measurement form.
        try {
            // The three parses run in order, and any failure jumps to the catch before the save,
            // so nothing is written. For example, an empty height makes Integer.parseInt("")
            // throw.
            profile.age = Integer.parseInt(binding.editProfileAge.getText().toString().trim());
            profile.heightCm = Integer.parseInt(binding.editProfileHeight.getText().toString().trim());
            profile.weightKg = Double.parseDouble(binding.editProfileWeight.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(requireContext(), "Bitte Alter, Größe und Gewicht als Zahl eintragen.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The DAO replaces on conflict, so saving a profile with the same key overwrites the old
        // row.
        db.userProfileDao().save(profile);

        Toast.makeText(requireContext(), getString(R.string.profile_saved), Toast.LENGTH_SHORT).show();

        // Going up returns to the screen that opened the profile, which is the welcome screen or
        // settings in the tests.
        NavHostFragment.findNavController(this).navigateUp();
    }
}

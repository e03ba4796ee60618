/*
 * Fragment with three buttons. Start writes the welcome_seen flag to the gesundheitsheft_prefs
 * preferences and navigates on to FirstFragment, while the profile and language buttons only
 * navigate to the profile and settings screens. Only Start sets the flag, so leaving through the
 * other buttons keeps the welcome screen for the next launch.
 */
package com.evlevia.gesundheitsheft.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evlevia.gesundheitsheft.R;
import com.evlevia.gesundheitsheft.databinding.FragmentWelcomeBinding;

/**
 * Shown on the first launch. Start marks the welcome as seen, so FirstFragment stops sending the
 * user here.
 */
public class WelcomeFragment extends Fragment {

    private FragmentWelcomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.buttonWelcomeStart.setOnClickListener(v -> {
            // apply writes to disk in the background, but the in-memory preferences already hold
            // true when it returns. A read in the same process right after therefore sees the
            // flag.
            requireContext().getSharedPreferences("gesundheitsheft_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("welcome_seen", true)
                    .apply();

            // The flag is set before navigating, so it is in place before FirstFragment is shown.
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_WelcomeFragment_to_FirstFragment);
        });

        // Unlike Start, this leaves the flag unset, and navigating up from the profile returns
        // here.
        binding.buttonWelcomeProfile.setOnClickListener(v ->
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_WelcomeFragment_to_ProfileFragment)
        );

        // The language choice itself lives in settings, so this button only leads there.
        binding.buttonWelcomeLanguage.setOnClickListener(v ->
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_WelcomeFragment_to_SettingsFragment)
        );
    }
}

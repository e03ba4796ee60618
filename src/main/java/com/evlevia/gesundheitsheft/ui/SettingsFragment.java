/*
 * Fragment whose four buttons either navigate within the graph to the profile, imprint and privacy
 * destinations or start the system activity for this app's language setting. The binding is used
 * only while wiring these listeners.
 */
package com.evlevia.gesundheitsheft.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.evlevia.gesundheitsheft.R;
import com.evlevia.gesundheitsheft.databinding.FragmentSettingsBinding;

/**
 * Leads to the profile, imprint and privacy screens, and to Android's language setting for this
 * app, which offers the languages of the manifest's locale config.
 */
public class SettingsFragment extends Fragment {

    private FragmentSettingsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The profile is reached through an action, while imprint and privacy below are navigated
        // to by destination id.
        binding.buttonSettingsProfile.setOnClickListener(v ->
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_SettingsFragment_to_ProfileFragment)
        );

        binding.buttonImprint.setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.ImprintFragment)
        );

        binding.buttonPrivacy.setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.PrivacyFragment)
        );

        // Uri.fromParts with the package scheme builds a URI such as
        // "package:com.evlevia.gesundheitsheft", which names the app whose language setting the
        // system screen shows.
        binding.buttonSettingsLanguage.setOnClickListener(v ->
                startActivity(new Intent(
                        Settings.ACTION_APP_LOCALE_SETTINGS,
                        Uri.fromParts("package", requireContext().getPackageName(), null)
                ))
        );
    }
}

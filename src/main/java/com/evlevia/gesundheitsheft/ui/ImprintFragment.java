/*
 * Fragment that inflates the imprint layout and returns its root view; nothing is read or wired
 * after that.
 */
package com.evlevia.gesundheitsheft.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evlevia.gesundheitsheft.databinding.FragmentImprintBinding;

/**
 * Shows the imprint text; the layout holds it all.
 */
public class ImprintFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the binding is not kept since no view is used later.
        return FragmentImprintBinding.inflate(inflater, container, false).getRoot();
    }
}

/*
 * Activity that sets its layout, installs the layout's toolbar as the action bar and inflates the
 * toolbar menu. When the settings entry is chosen, it asks the controller of the navigation host
 * fragment to show the settings destination. Every other menu item goes to the default handling.
 */
package com.evlevia.gesundheitsheft;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Hosts the navigation graph under a toolbar that serves as the action bar.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the toolbar looked up next is one of its views.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Navigation goes through the controller of the host fragment in the activity layout.
            // The tests use the same lookup to read the current destination.
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_content_main);
            navHostFragment.getNavController().navigate(R.id.SettingsFragment);
            // True marks the click as handled, so the default handling does not also run.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

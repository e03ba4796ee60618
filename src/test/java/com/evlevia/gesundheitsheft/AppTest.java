/*
 * Abstract Robolectric base class for the app's screen tests. Its helpers seed the shared
 * preferences and the app's Room database, launch MainActivity, then click, type, go back and read
 * views by id. Data must be seeded before launch, because the screens read the database when their
 * views are created. Each action that can post work is followed by idle, so fragment transactions
 * and navigation finish before the next read.
 */
package com.evlevia.gesundheitsheft;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;

import com.evlevia.gesundheitsheft.database.AppDatabase;
import com.evlevia.gesundheitsheft.model.BloodPressureEntry;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as a user would and works its screens by view id.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    protected static final long DAY = 24L * 60L * 60L * 1000L;

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void welcomeSeen() {
        // commit writes synchronously, so the flag is stored before a following launch reads it.
        context().getSharedPreferences("gesundheitsheft_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("welcome_seen", true).commit();
    }

    /**
     * The app's own database file, as the screens open it.
     */
    protected static AppDatabase database() {
        // Each call builds a new Room instance on the same file name the profile screen opens, so
        // data written here is what the screens load. Main-thread queries are allowed because
        // tests run on the main looper.
        return Room.databaseBuilder(context(), AppDatabase.class, "gesundheitsheft-db")
                .allowMainThreadQueries().build();
    }

    /**
     * Stores a reading taken the given number of days ago.
     */
    protected static BloodPressureEntry insert(double daysAgo, int systolic, int diastolic, int pulse,
                                               String position, String note) {
        BloodPressureEntry entry = new BloodPressureEntry();
        // The multiplication is done in double before the cast, so fractional days keep their
        // hours; 6.9 days is 596,160,000 ms before now.
        entry.measuredAt = System.currentTimeMillis() - (long) (daysAgo * DAY);
        entry.systolic = systolic;
        entry.diastolic = diastolic;
        entry.pulse = pulse;
        entry.bodyPosition = position;
        entry.note = note;
        database().bloodPressureDao().insert(entry);
        return entry;
    }

    /**
     * One reading just inside 7 days, one just inside 30 days and one just outside them.
     */
    protected static void insertAroundThePeriodEdges() {
        // The 0.1-day margins, about 2.4 hours, keep each reading on its side of the 7- and 30-day
        // limits despite the time that passes during a test.
        insert(6.9, 121, 80, 70, "Sitzend", "");
        insert(29.9, 130, 81, 75, "Sitzend", "");
        insert(30.1, 140, 90, 80, "Sitzend", "");
    }

    protected void launch() {
        // setup drives the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    protected static void idle() {
        // Runs everything queued on the paused main looper, such as fragment transactions and
        // navigation posted by a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected void type(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    protected void back() {
        // Back goes through the dispatcher, so the navigation host's callback pops the back stack.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected int destination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getNavController().getCurrentDestination().getId();
    }
}

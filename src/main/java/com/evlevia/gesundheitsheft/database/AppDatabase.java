/*
 * Declares the Room database holding the blood pressure and user profile tables, and exposes the
 * two DAOs through which other code reaches them.
 */
package com.evlevia.gesundheitsheft.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.evlevia.gesundheitsheft.model.BloodPressureEntry;
import com.evlevia.gesundheitsheft.model.UserProfile;

@Database(entities = {BloodPressureEntry.class, UserProfile.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserProfileDao userProfileDao();

    public abstract BloodPressureDao bloodPressureDao();
}

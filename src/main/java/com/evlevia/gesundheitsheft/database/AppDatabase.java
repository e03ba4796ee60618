package com.evlevia.gesundheitsheft.database;

import androidx.room.RoomDatabase;

/**
 * Abstract: the DAO accessors below are implemented by the concrete database subclass.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserProfileDao userProfileDao();

    public abstract BloodPressureDao bloodPressureDao();
}

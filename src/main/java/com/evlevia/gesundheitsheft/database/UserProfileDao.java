package com.evlevia.gesundheitsheft.database;

import androidx.room.Dao;

/**
 * Reads and writes the single user profile row.
 */
@Dao
public interface UserProfileDao {
}

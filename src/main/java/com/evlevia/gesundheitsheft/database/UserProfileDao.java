package com.evlevia.gesundheitsheft.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evlevia.gesundheitsheft.model.UserProfile;

/**
 * Reads and writes the single user profile row.
 */
@Dao
public interface UserProfileDao {

    @Query("SELECT * FROM user_profile WHERE id = :id")
    UserProfile getProfile(int id);

    // Every profile has id 1, so saving replaces the stored row.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(UserProfile profile);
}

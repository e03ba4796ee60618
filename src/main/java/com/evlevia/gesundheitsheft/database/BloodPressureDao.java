/*
 * Reads, adds and removes blood pressure entries and computes averages and extremes over them with
 * SQL aggregates. Each statistic exists once over the whole table and once limited by a
 * measured_at lower bound, so the two sets differ only in their WHERE clause.
 */
package com.evlevia.gesundheitsheft.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.evlevia.gesundheitsheft.model.BloodPressureEntry;

import java.util.List;

@Dao
public interface BloodPressureDao {

    /**
     * Newest first; returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM blood_pressure ORDER BY measured_at DESC")
    List<BloodPressureEntry> getAll();

    /**
     * Returns null when the table is empty, since LIMIT 1 then yields no row.
     */
    @Query("SELECT * FROM blood_pressure ORDER BY measured_at DESC LIMIT 1")
    BloodPressureEntry getLatest();

    /**
     * AVG yields NULL on an empty table, hence the boxed Double that callers must null-check; AVG
     * of 120 and 131 gives 125.5.
     */
    @Query("SELECT AVG(systolic) FROM blood_pressure")
    Double getAverageSystolic();

    @Query("SELECT AVG(diastolic) FROM blood_pressure")
    Double getAverageDiastolic();

    @Query("SELECT AVG(pulse) FROM blood_pressure")
    Double getAveragePulse();

    /**
     * MIN and MAX also yield NULL when no rows exist, hence Integer.
     */
    @Query("SELECT MIN(systolic) FROM blood_pressure")
    Integer getMinSystolic();

    @Query("SELECT MAX(systolic) FROM blood_pressure")
    Integer getMaxSystolic();

    @Query("SELECT MIN(diastolic) FROM blood_pressure")
    Integer getMinDiastolic();

    @Query("SELECT MAX(diastolic) FROM blood_pressure")
    Integer getMaxDiastolic();

    @Query("SELECT MIN(pulse) FROM blood_pressure")
    Integer getMinPulse();

    @Query("SELECT MAX(pulse) FROM blood_pressure")
    Integer getMaxPulse();

    // The "From" variants only consider entries at or after the given timestamp.
    @Query("SELECT AVG(systolic) FROM blood_pressure WHERE measured_at >= :fromTimestamp")
    Double getAverageSystolicFrom(long fromTimestamp);

    @Query("SELECT AVG(diastolic) FROM blood_pressure WHERE measured_at >= :fromTimestamp")
    Double getAverageDiastolicFrom(long fromTimestamp);

    @Query("SELECT AVG(pulse) FROM blood_pressure WHERE measured_at >= :fromTimestamp")
    Double getAveragePulseFrom(long fromTimestamp);

    @Query("SELECT MIN(systolic) FROM blood_pressure WHERE measured_at >= :fromTimestamp")
    Integer getMinSystolicFrom(long fromTimestamp);

    @Query("SELECT MAX(systolic) FROM blood_pressure WHERE measured_at >= :fromTimestamp")
    Integer getMaxSystolicFrom(long fromTimestamp);

    @Query("SELECT MIN(diastolic) FROM blood_pressure WHERE measured_at >= :fromTimestamp")
    Integer getMinDiastolicFrom(long fromTimestamp);

    @Query("SELECT MAX(diastolic) FROM blood_pressure WHERE measured_at >= :fromTimestamp")
    Integer getMaxDiastolicFrom(long fromTimestamp);

    @Query("SELECT MIN(pulse) FROM blood_pressure WHERE measured_at >= :fromTimestamp")
    Integer getMinPulseFrom(long fromTimestamp);

    /**
     * A cutoff later than every measured_at leaves no rows, so these also return null.
     */
    @Query("SELECT MAX(pulse) FROM blood_pressure WHERE measured_at >= :fromTimestamp")
    Integer getMaxPulseFrom(long fromTimestamp);

    /**
     * Uses Room's default abort conflict strategy, so inserting an entry whose primary key already
     * exists throws.
     */
    @Insert
    void insert(BloodPressureEntry entry);

    /**
     * Matches the row by primary key only; an entry with no matching row deletes nothing.
     */
    @Delete
    void delete(BloodPressureEntry entry);
}

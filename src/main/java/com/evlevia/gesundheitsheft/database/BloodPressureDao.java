package com.evlevia.gesundheitsheft.database;

import com.evlevia.gesundheitsheft.model.BloodPressureEntry;

import java.util.List;

/**
 * Reads and writes blood pressure entries; each aggregate comes in an all-time form and a form
 * bounded by a start timestamp.
 */
public interface BloodPressureDao {

    List<BloodPressureEntry> getAll();

    BloodPressureEntry getLatest();

    /**
     * Aggregates return boxed types, so a result may be null; unboxing one without a check throws
     * NullPointerException.
     */
    Double getAverageSystolic();

    Double getAverageDiastolic();

    Double getAveragePulse();

    Integer getMinSystolic();

    Integer getMaxSystolic();

    Integer getMinDiastolic();

    Integer getMaxDiastolic();

    Integer getMinPulse();

    Integer getMaxPulse();

    // The "From" variants only consider entries at or after the given timestamp.
    Double getAverageSystolicFrom(long fromTimestamp);

    Double getAverageDiastolicFrom(long fromTimestamp);

    Double getAveragePulseFrom(long fromTimestamp);

    Integer getMinSystolicFrom(long fromTimestamp);

    Integer getMaxSystolicFrom(long fromTimestamp);

    Integer getMinDiastolicFrom(long fromTimestamp);

    Integer getMaxDiastolicFrom(long fromTimestamp);

    Integer getMinPulseFrom(long fromTimestamp);

    Integer getMaxPulseFrom(long fromTimestamp);

    void insert(BloodPressureEntry entry);

    void delete(BloodPressureEntry entry);
}

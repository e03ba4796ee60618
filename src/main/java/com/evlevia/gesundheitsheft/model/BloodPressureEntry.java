/*
 * Room entity for one blood pressure reading in the blood_pressure table, with measuredAt in epoch
 * milliseconds.
 */
package com.evlevia.gesundheitsheft.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "blood_pressure")
public class BloodPressureEntry {

    /**
     * Room generates the key on insert when id is left at 0, as a new entry leaves it.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "measured_at")
    public long measuredAt;

    @ColumnInfo(name = "systolic")
    public int systolic;

    @ColumnInfo(name = "diastolic")
    public int diastolic;

    @ColumnInfo(name = "pulse")
    public int pulse;

    @ColumnInfo(name = "body_position")
    public String bodyPosition;

    @ColumnInfo(name = "note")
    public String note;
}

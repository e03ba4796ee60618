/*
 * Room entity for the user profile; its primary key is set to 1 by default and is not generated,
 * so every profile created with the default id shares that one key.
 */
package com.evlevia.gesundheitsheft.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "user_profile")
public class UserProfile {

    @PrimaryKey
    public int id = 1;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "age")
    public int age;

    @ColumnInfo(name = "gender")
    public String gender;

    @ColumnInfo(name = "height_cm")
    public int heightCm;

    @ColumnInfo(name = "weight_kg")
    public double weightKg;
}

/*
 * Room type converters that store a day's issues list as a Gson JSON string, then read it back
 * into a list through a TypeToken for the generic element type.
 */
package com.velralin.db.entities;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DayTypeConverters {

    @TypeConverter
    public static String fromIssuesList(ArrayList<Day.Issue> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static ArrayList<Day.Issue> toIssuesList(String json) {
        Type type = new TypeToken<List<Day.Issue>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }
}

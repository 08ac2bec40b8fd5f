/*
 * Shared insert methods for DAOs that extend it, both replacing any conflicting existing rows.
 */
package com.velralin.db.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

public interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> objList);
}

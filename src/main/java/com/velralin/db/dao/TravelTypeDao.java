package com.velralin.db.dao;

import androidx.room.Dao;

import com.velralin.db.entities.TravelType;

@Dao
public interface TravelTypeDao extends BaseDao<TravelType> {
}

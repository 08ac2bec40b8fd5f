/*
 * Declares single-person access to the full person table on top of BaseDao's inserts: a lookup by
 * id, and an update of the profile picture flag.
 */
package com.velralin.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.velralin.db.entities.PersonFull;

@Dao
public interface PersonFullDao extends BaseDao<PersonFull> {

    @Query("SELECT * FROM persons_full WHERE id=?")
    PersonFull findPersonById(String id);

    @Query("UPDATE persons_full SET has_profile_picture=? WHERE id=?")
    void updateHasProfilePictureById(boolean hasProfilePicture, String id);
}

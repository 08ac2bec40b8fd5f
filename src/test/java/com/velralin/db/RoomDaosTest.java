/*
 * Runs the Room DAOs against two in-memory databases, one for app data and one for daily data.
 * Both are built in field initializers, so JUnit's new instance per test gives every test empty
 * tables, and both are closed after each test. Each test writes entities through a DAO and reads
 * them back through the same or another DAO of that database. The assertions cover counts, single
 * fields, replacement of existing rows, deletions, and a clear of search results that also removes
 * stored full person records.
 */
package com.velralin.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.velralin.db.dao.MessagesDao;
import com.velralin.db.entities.Message;
import com.velralin.db.entities.PersonFull;
import com.velralin.db.entities.Todo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Date;

/** The DAOs through the written Room _Impl classes, on in-memory databases. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RoomDaosTest {

    /**
     * Main-thread queries are allowed because every DAO call here runs directly on the test
     * thread.
     */
    private AppDatabase mAppDb = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    private DailyDatabase mDailyDb = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(), DailyDatabase.class).allowMainThreadQueries().build();

    /**
     * Closes both databases after every test so their in-memory contents are gone before the next
     * instance builds new ones.
     */
    @After
    public void close() {
        mAppDb.close();
        mDailyDb.close();
    }

    private static Message message(String id, boolean isRead) {
        // The date and the other fields are fixed so only the id and the read flag differ between
        // rows; the last two constructor arguments are left null.
        return new Message(id, new Date(1709633730000L), "e-1", "info", "text " + id, isRead, null, null);
    }

    @Test
    public void messagesCountAndMarkUnreadOnesRead() {
        MessagesDao dao = mAppDb.messagesModel();
        dao.insert(Arrays.asList(message("a", false), message("b", true), message("c", false)));
        // Two of the three rows are unread, so the count starts at 2.
        assertEquals(2, dao.unreadCount());

        dao.setRead("a");
        // Marking "a" read drops the count from 2 to 1.
        assertEquals(1, dao.unreadCount());
        // Inserting an existing id replaces the row.
        dao.insert(Arrays.asList(message("a", false)));
        // The replacing row is unread, so its read flag overwrites the stored one and the count
        // goes back from 1 to 2.
        assertEquals(2, dao.unreadCount());

        dao.setAllRead();
        // setAllRead clears every unread flag, so the count is 0.
        assertEquals(0, dao.unreadCount());
        dao.deleteAll();
        dao.insert(Arrays.asList(message("d", false)));
        // After deleteAll, a single new unread row counts as exactly 1, which shows the table was
        // emptied.
        assertEquals(1, dao.unreadCount());
    }

    @Test
    public void todoKeepsItsPayloadAndIsFoundByEventAndTypePrefix() {
        // The payload has a start date, a null end, an amount as a string and an employment id;
        // each is checked after the round trip.
        Todo.Payload payload = new Todo.Payload(new Date(1709596800000L), null, "12.50", "e-7");
        Todo approve = new Todo("t1", "p1", "time:approveEvent", "Approve", "ev-9", new Date(1709633730000L), payload);
        Todo submit = new Todo("t2", "p1", "time:timesheet.submit", "Submit", "ts-3", new Date(1709633730000L), null);
        mAppDb.todoModel().insert(Arrays.asList(approve, submit));

        // The type argument "time:approve" finds the row stored with type "time:approveEvent", so
        // the lookup matches on the type's start and not on the whole type.
        Todo found = mAppDb.todoModel().findById("ev-9", "time:approve");
        assertNotNull(found);
        assertEquals("t1", found.id);
        assertEquals("12.50", found.payload.amount);
        assertEquals("e-7", found.payload.employmentId);
        // The start date comes back with the same millisecond value it was stored with, and the
        // null end stays null.
        assertEquals(1709596800000L, found.payload.start.getTime());
        assertNull(found.payload.end);
        // The reference id exists, but its row's type does not begin with "time:approve", so
        // nothing is found.
        assertNull(mAppDb.todoModel().findById("ts-3", "time:approve"));

        mAppDb.todoModel().deleteById("ts-3", "time:timesheet.submit");
        assertNull(mAppDb.todoModel().findById("ts-3", "time:timesheet.submit"));
        assertNotNull(mAppDb.todoModel().findById("ev-9", "time:approve"));
    }

    @Test
    public void fullPersonIsStoredAndItsPictureFlagUpdated() {
        // Only the id, two text fields and the search flag are set; all other fields keep their
        // Java defaults.
        PersonFull person = new PersonFull();
        person.id = "p1";
        person.firstName = "Ada";
        person.email = "ada@example.invalid";
        person.isFromSearch = true;
        mDailyDb.personFullModel().insert(person);

        // The picture flag is set after insertion; the reads below check that this update left the
        // other fields as they were.
        mDailyDb.personFullModel().updateHasProfilePictureById(true, "p1");
        PersonFull stored = mDailyDb.personFullModel().findPersonById("p1");
        assertEquals("Ada", stored.firstName);
        assertEquals("ada@example.invalid", stored.email);
        assertTrue(stored.hasProfilePicture);
        assertTrue(stored.isFromSearch);
        // An id that was never stored gives null rather than an exception.
        assertNull(mDailyDb.personFullModel().findPersonById("p2"));
        // Clearing a search drops the full records it brought in.
        mDailyDb.searchPersonModel().deleteAll();
        // The record removed here was inserted with isFromSearch set to true.
        assertNull(mDailyDb.personFullModel().findPersonById("p1"));
    }
}

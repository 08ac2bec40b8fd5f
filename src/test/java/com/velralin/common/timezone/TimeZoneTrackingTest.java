/*
 * Sends the system time-zone-changed broadcast as Android would and checks the offset
 * TimeZoneHelper then stores for the app, while the JVM's default zone stays UTC.
 */
package com.velralin.common.timezone;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.velralin.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** A9: the device's time-zone changes are tracked while the JVM zone stays UTC. */
@RunWith(RobolectricTestRunner.class)
public class TimeZoneTrackingTest {
    @Rule public final TestBackend backend = new TestBackend();

    @Test
    public void aTimeZoneChangeStoresTheNewRawOffset() {
        Application app = RuntimeEnvironment.getApplication();
        // The "time-zone" extra carries the new zone ID; Tokyo's offset is +9 h, that is
        // 32,400,000 ms.
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Tokyo"));
        TestBackend.idle();
        assertEquals(TimeUnit.HOURS.toMillis(9), TimeZoneHelper.getOffset(app));
        assertEquals("UTC", TimeZone.getDefault().getID());

        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "America/New_York"));
        TestBackend.idle();
        // The expected −5 h holds all year only as New York's raw offset, without daylight saving.
        assertEquals(-TimeUnit.HOURS.toMillis(5), TimeZoneHelper.getOffset(app));
    }
}

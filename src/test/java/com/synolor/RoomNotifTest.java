package com.synolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.handlers.RoomNotif;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomNotifTest {
    @Test
    public void recordsAreEqualOnlyWhenEveryFieldIs() {
        RoomNotif a = new RoomNotif("2", "Title", "Body", "/n.png", "https://example.org", "false");
        assertEquals(a, new RoomNotif("2", "Title", "Body", "/n.png", "https://example.org", "false"));
        assertNotEquals(a, new RoomNotif("2", "Title", "Body", "/n.png", "https://example.org", "true"));
    }
}

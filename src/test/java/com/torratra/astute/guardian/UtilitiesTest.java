package com.torratra.astute.guardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torratra.astute.guardian.activity.student.PrefManager;
import com.torratra.astute.guardian.utilities.InputStreamToStringData;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The helpers that callers use as written. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void inputStreamToStringPrintsTheStreamsTextThenDone() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            InputStreamToStringData.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("file content..blah blah" + System.lineSeparator() + "Done" + System.lineSeparator(), printed.toString());
    }

    @Test
    public void prefManagerRemembersTheFirstLaunch() {
        assertTrue(new PrefManager(RuntimeEnvironment.getApplication()).isFirstTimeLaunch());
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        assertFalse(new PrefManager(RuntimeEnvironment.getApplication()).isFirstTimeLaunch());
    }
}

/*
 * Runs Example twice with standard output captured, first without and then with the library file
 * used as the Android marker. It checks that the first run reports inert with a null delegate and
 * the second detects Android and sets an LMDB backend.
 */
package com.fennotra.poxyfabric;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

public final class ExampleTest {
    @Test
    public void patchesOnlyOnAndroid() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        Example.main(null);
        // This is an absolute system path, so the test needs write access there to create the
        // marker.
        File lib = new File("/system/lib64/libandroid.so");
        lib.getParentFile().mkdirs();
        lib.createNewFile();
        try {
            Example.main(null);
        } finally {
            // Cleanup runs even if the second run throws, so the marker and the redirected stream
            // never outlive the test.
            lib.delete();
            System.setOut(out);
        }
        // The (?s) flag lets the .* parts span lines, and the fixed order of the parts also checks
        // that the runs happened in order.
        assertTrue(buf.toString().matches("(?s).*inert.*delegate: null.*Android detected.*LMDBStorageBackend.*"));
    }
}

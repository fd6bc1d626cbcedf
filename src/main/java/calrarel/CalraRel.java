/*
 * Runtime glue every class registers with: classLoaded records the key of each loaded class, so
 * that restart can clean and re-initialise them all through ClassManager when the MIDlet is
 * started again in the same VM. out is the log stream and openRecordStore opens a MIDP store.
 */
package calrarel;

import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class CalraRel {

    public static PrintStream out = System.out;

    private static Vector loaded = new Vector();

    public static void classLoaded(String key) {
        if (!loaded.contains(key)) {
            loaded.addElement(key);
        }
    }

    public static RecordStore openRecordStore(String name, boolean create, String key) throws RecordStoreException {
        return RecordStore.openRecordStore(name, create);
    }

    // Cleans every loaded class first, then re-initialises each, in load order.
    public static void restart() {
        String[] keys = new String[loaded.size()];
        loaded.copyInto(keys);
        for (int i = 0; i < keys.length; i++) {
            ClassManager.cleanClass(keys[i]);
        }
        for (int i = 0; i < keys.length; i++) {
            ClassManager.reinitClass(keys[i]);
        }
    }
}

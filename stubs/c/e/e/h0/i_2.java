// Stand-in for com.google.firebase.storage.StorageException.
package c.e.e.h0;

import java.io.File;

public class i_2 extends Exception {
    public i_2(String message, Throwable cause) {
        super(message, cause);
    }

    static i_2 notFound(File file) {
        return new i_2("Object does not exist at location: " + file, null);
    }
}

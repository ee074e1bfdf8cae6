// Stand-in for com.google.firebase.storage.StorageException.
package com.google.firebase.storage;

import java.io.File;

/**
 * Carries no error code, unlike Firebase's, which has getErrorCode.
 */
public class StorageException extends Exception {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }

    static StorageException notFound(File file) {
        return new StorageException("Object does not exist at location: " + file, null);
    }
}

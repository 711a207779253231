package com.ralrerel.hcauthenticator;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsProvider;

import java.io.FileNotFoundException;

/**
 * Test stand-in for the storage behind the system file picker: one folder, "root", in which every
 * new document gets the id "backup" (its contents are the streams the test registers for that
 * document with the content resolver).
 */
public class PickedFolderProvider extends DocumentsProvider {
    public static final String AUTHORITY = "com.ralrerel.test.documents";

    static String createdName;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName) {
        createdName = displayName;
        return "backup";
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        return "root".equals(parentDocumentId);
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        return new MatrixCursor(new String[0]);
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) {
        return new MatrixCursor(new String[0]);
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
        return new MatrixCursor(new String[0]);
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        throw new FileNotFoundException(documentId);
    }
}

/*
 * Opens the ObjectBox database: it takes the injected Context, reaches the application context and
 * the files directory by reflection, makes sure a files/objectbox directory exists, and builds a
 * BoxStore there. Each get() runs the whole sequence and calls build() again against that same
 * directory.
 */
package app.di.modules;

import android.content.Context;

import com.galrodex.invoicely.android.data.model.MyObjectBox;

import dagger.internal.Preconditions;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

import java.io.File;
import java.lang.reflect.Method;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectBoxStoreProvider implements Provider {
    public final Provider<Context> contextProvider;

    public ObjectBoxStoreProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        if (context == null) { Intrinsics.checkNotNullParameter(context, "context"); throw null; }
        // A null builder ends in a NullPointerException through throw null before any Context
        // lookup happens.
        BoxStoreBuilder builder = MyObjectBox.builder();
        if (builder == null) {
            throw null;
        }
        Object rawContext;
        try {
            // getApplicationContext is found by reflection on the runtime class, so the store
            // receives the application-wide Context rather than the injected one; any lookup or
            // invocation failure is rethrown as a RuntimeException.
            rawContext = context.getClass().getMethod("getApplicationContext").invoke(context);
        } catch (Exception e) {
            throw new RuntimeException("context must be a valid Android Context", e);
        }
        builder.androidContext(rawContext);

        File filesDir;
        try {
            // getFilesDir is also called by reflection; a null result is logged to stderr and
            // retried exactly once, and any reflection failure is wrapped in a RuntimeException.
            Method getFilesDir = context.getClass().getMethod("getFilesDir");
            filesDir = (File) getFilesDir.invoke(context);
            if (filesDir == null) {
                System.err.println("getFilesDir() returned null - retrying once...");
                filesDir = (File) getFilesDir.invoke(context);
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)", e);
        }

        // After that single retry, a null or missing files directory stops the build with
        // IllegalStateException instead of placing the store somewhere else.
        if (filesDir == null) {
            throw new IllegalStateException("Android files dir is null");
        }
        if (!filesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        }

        String directoryName = "objectbox";

        File baseDirFile = new File(filesDir, directoryName);

        // The boolean from mkdir() is ignored and existence is checked again instead, so a
        // directory that appeared between the two checks still counts as success.
        if (!baseDirFile.exists()) {
            baseDirFile.mkdir();
            if (!baseDirFile.exists()) {
                throw new RuntimeException("Could not init Android base dir at " + baseDirFile.getAbsolutePath());
            }
        }
        // A plain file already named objectbox is rejected, not replaced.
        if (!baseDirFile.isDirectory()) {
            throw new RuntimeException("Android base dir is not a dir: " + baseDirFile.getAbsolutePath());
        }

        builder.baseDirectory(baseDirFile);

        // without an explicit directory, build() puts the store into the base dir under its name:
        // with no name set, the store lands in files/objectbox/objectbox.
        BoxStore container = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(container, "boxStore");
        Preconditions.checkNotNull(container, "Cannot return null from a non-@Nullable @Provides method");
        return container;
    }
}

/*
 * Holds what the tests share: an IiTunes object from IiTunes.of() per test instance, quit after
 * each test, and a JUnit temporary folder for the files they add. Collections are read through
 * their enumerator into Dispatch lists, which the helpers turn into names or typed wrappers.
 */
package com.fennenex.iitunes;

import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.EnumVariant;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertThrows;

/** Each test gets the stand-in fresh through IiTunes.of () and quits it after. */
abstract class StandInTest {
    /**
     * JUnit gives each test a new temporary folder and deletes it afterwards.
     */
    @TempDir
    Path dir;
    final IiTunes iTunes = IiTunes.of();

    @AfterEach
    void quit() {
        iTunes.quit();
    }

    /** An audio file of that many bytes in the test's folder. */
    File file(String name, int bytes) throws IOException {
        // Files.write creates or truncates the file and fills it with zeros, so only its size
        // differs.
        return Files.write(dir.resolve(name), new byte[bytes]).toFile();
    }

    IITLibraryPlaylist library() {
        return iTunes.getLibraryPlaylist().orElseThrow();
    }

    /** The track that adding the file to the library gives. */
    IITFileOrCDTrack added(File file) {
        IITOperationStatus status = library().addFile(file).orElseThrow();
        // Takes the first track of the operation status and fails with IndexOutOfBoundsException
        // if the add gave none.
        return IITFileOrCDTrack.of(items(status.getTracks().orElseThrow()).get(0));
    }

    static List<Dispatch> items(IITAnyCollectionMixin collection) {
        List<Dispatch> items = new ArrayList<>();
        for (EnumVariant e = collection.getNewEnum(); e.hasMoreElements(); ) {
            items.add(e.nextElement().toDispatch());
        }
        return items;
    }

    static List<String> names(IITAnyCollectionMixin collection) {
        // An item without a name becomes null in the list instead of being dropped.
        return items(collection).stream().map(item -> IITObject.of(item).getName().orElse(null)).toList();
    }

    static int hResult(Executable call) {
        // Fails the test unless the call throws ComFailException, then returns that exception's
        // HRESULT.
        return assertThrows(ComFailException.class, call).getHResult();
    }
}

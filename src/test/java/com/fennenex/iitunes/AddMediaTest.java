/*
 * Checks adding media to the library and to a user playlist: files, file lists, URLs and existing
 * tracks. It then checks the order and totals of the resulting track lists, and that null or empty
 * arguments fail with E_POINTER.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AddMediaTest extends StandInTest {
    @Test
    void addsFilesURLsAndTracksToTheLibraryAndToUserPlaylists() throws Exception {
        IITLibraryPlaylist library = library();
        IITOperationStatus status = library.addFile(file("first.mp3", 10)).orElseThrow();
        assertFalse(status.isInProgress());
        IITTrack first = IITTrack.of(items(status.getTracks().orElseThrow()).get(0));
        assertEquals("first", first.getName().orElseThrow());
        // missing.mp3 is only named, never created, so the status lists just second.
        IITOperationStatus both = library.addFiles(List.of(file("second.mp3", 10), new File(dir.toFile(), "missing.mp3"))).orElseThrow();
        assertEquals(List.of("second"), names(both.getTracks().orElseThrow()));
        IITURLTrack stream = library.addURL("http://localhost/streams/news").orElseThrow();
        assertEquals("news", stream.getName().orElseThrow());
        assertEquals(List.of("first", "second", "news"), names(library.getTracks().orElseThrow()));

        IITUserPlaylist mix = iTunes.createPlaylist("Mix").flatMap(IITPlaylist::toUserPlaylist).orElseThrow();
        mix.addFile(file("third.mp3", 10));
        mix.addFiles(List.of(file("fourth.mp3", 10)));
        mix.addURL("http://localhost/streams/talk");
        // addTrack returns a track with the same ID, so Mix refers to the existing track and the
        // library gains no copy.
        assertEquals(first.getTrackID(), mix.addTrack(first).orElseThrow().getTrackID());
        assertEquals(List.of("third", "fourth", "talk", "first"), names(mix.getTracks().orElseThrow()));
        // The library count is 6: first, second and news, plus third, fourth and talk added
        // through the playlist. Re-adding first to Mix adds none.
        assertEquals(6, library.getTracks().orElseThrow().count());
    }

    @Test
    void nullOrEmptyArgumentsAreRefusedWithEPointer() {
        int pointer = HResult.E_POINTER.getNumber();
        assertEquals(pointer, hResult(() -> library().addFiles(null)));
        // An empty list is refused just as null is.
        assertEquals(pointer, hResult(() -> library().addFiles(List.of())));
        assertEquals(pointer, hResult(() -> library().addURL(null)));
        assertEquals(pointer, hResult(() -> library().addTrack(null)));
    }
}

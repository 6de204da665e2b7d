/*
 * Checks podcasts, the store command and copying to the iPod source. Subscribing adds a podcast
 * URL track to the library, named from the last part of the feed path. The three feed and store
 * commands together print three lines. updateIPod then copies the podcast and an added song into
 * the iPod's first playlist.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PodcastStoreTest extends StandInTest {
    @Test
    void podcastsStoreAndIPodCommandsArrive() throws Exception {
        iTunes.subscribeToPodcast("http://localhost/feeds/weekly");
        IITURLTrack podcast = IITURLTrack.of(items(library().getTracks().orElseThrow()).get(0));
        assertTrue(podcast.isPodcast());
        assertEquals("weekly", podcast.getName().orElseThrow());

        // System.out is swapped for a buffer and restored in finally, so a failing command cannot
        // leave later output going into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            iTunes.updatePodcastFeeds();
            podcast.updatePodcastFeed();
            iTunes.gotoMusicStoreHomePage();
        } finally {
            System.setOut(out);
        }
        assertEquals(3, printed.toString().lines().count());
        assertTrue(printed.toString().contains("1 podcast feeds"));
        assertTrue(printed.toString().contains("http://localhost/feeds/weekly"));

        library().addFile(file("song.mp3", 1));
        iTunes.updateIPod();
        IITSource iPod = iTunes.getSources().orElseThrow().getItemByName("iPod").orElseThrow();
        assertEquals(List.of("weekly", "song"), names(iPod.getPlaylists().orElseThrow().getItem(1).orElseThrow().getTracks().orElseThrow()));
    }
}

/*
 * Checks playlist search over the three tracks of the Audio CD disc. The tests cover which tracks
 * each search field matches, that matching ignores case, and that a search with no match gives an
 * empty Optional.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SearchTest extends StandInTest {
    /**
     * The first playlist of the Audio CD source, looked up again on each call.
     */
    private IITPlaylist disc() {
        return iTunes.getSources().orElseThrow().getItemByName("Audio CD").orElseThrow()
                .getPlaylists().orElseThrow().getItem(1).orElseThrow();
    }

    /**
     * An empty search result becomes an empty list, so no-match cases compare with List.of().
     */
    private List<String> found(String text, ITPlaylistSearchField field) {
        return disc().search(text, field).map(StandInTest::names).orElse(List.of());
    }

    @Test
    void searchLooksInTheFieldAskedWithoutRegardToCase() {
        List<String> all = List.of("Opening", "Blue Interlude", "Finale");
        // The All field reaches text that the Visible field does not: jazz matches every track
        // under All but none under Visible.
        assertEquals(all, found("PLACEHOLDERS", ITPlaylistSearchField.ITPlaylistSearchFieldAll));
        assertEquals(all, found("jazz", ITPlaylistSearchField.ITPlaylistSearchFieldAll));
        assertEquals(List.of("Blue Interlude"), found("inter", ITPlaylistSearchField.ITPlaylistSearchFieldVisible));
        assertEquals(List.of(), found("jazz", ITPlaylistSearchField.ITPlaylistSearchFieldVisible));
        assertEquals(all, found("placeholders", ITPlaylistSearchField.ITPlaylistSearchFieldArtists));
        assertEquals(List.of(), found("opening", ITPlaylistSearchField.ITPlaylistSearchFieldArtists));
        assertEquals(all, found("audio cd", ITPlaylistSearchField.ITPlaylistSearchFieldAlbums));
        assertEquals(all, found("ann", ITPlaylistSearchField.ITPlaylistSearchFieldComposers));
        assertEquals(List.of("Finale"), found("FINALE", ITPlaylistSearchField.ITPlaylistSearchFieldSongNames));
    }

    @Test
    void noMatchGivesAnEmptyResult() {
        assertTrue(disc().search("no such song", ITPlaylistSearchField.ITPlaylistSearchFieldAll).isEmpty());
    }
}

/*
 * Checks the three sources and the ways to find one: by one-based index, by name and by persistent
 * ID. It then treats the iPod source as an IITIPodSource. Updating copies library tracks to the
 * iPod and lowers its free space. Ejecting removes it from the sources collection.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SourcesTest extends StandInTest {
    @Test
    void sourcesAreFoundEachWayAndTheIPodUpdatesAndEjects() throws Exception {
        IITSourceCollection sources = iTunes.getSources().orElseThrow();
        assertEquals(List.of("Library", "iPod", "Audio CD"), names(sources));
        assertEquals(3, sources.count());
        assertEquals("Library", sources.getItem(1).flatMap(IITObject::getName).orElseThrow());
        IITSource source = sources.getItemByName("iPod").orElseThrow();
        IITObject.PersistentIDs persistent = iTunes.getITObjectPersistentIDs(source).orElseThrow();
        assertEquals(source.getSourceID(), sources.getItemByPersistentID(persistent).orElseThrow().getSourceID());

        IITIPodSource iPod = IITIPodSource.of(source.getObject());
        assertEquals(ITSourceKind.ITSourceKindIPod, iPod.getKind().orElseThrow());
        assertFalse(iPod.getSoftwareVersion().orElseThrow().isEmpty());
        // An empty iPod is expected, with free space equal to capacity, and copying a 5000-byte
        // file must lower the free space by exactly 5000.
        double free = iPod.getFreeSpace();
        assertEquals(iPod.getCapacity(), free);
        library().addFile(file("song.mp3", 5000));
        iPod.updateIPod();
        IITPlaylist onIPod = iPod.getPlaylists().orElseThrow().getItem(1).orElseThrow();
        assertEquals(List.of("song"), names(onIPod.getTracks().orElseThrow()));
        assertEquals(free - 5000, iPod.getFreeSpace());

        iPod.ejectIPod();
        // The collection read before ejecting already lacks the iPod, so it follows later changes.
        assertEquals(List.of("Library", "Audio CD"), names(sources));
    }

    @Test
    void nullOrEmptySourceNameIsRefused() {
        IITSourceCollection sources = iTunes.getSources().orElseThrow();
        // Null and empty names fail differently: null gives E_POINTER, an empty string
        // E_INVALIDARG.
        assertEquals(HResult.E_POINTER.getNumber(), hResult(() -> sources.getItemByName(null)));
        assertEquals(HResult.E_INVALIDARG.getNumber(), hResult(() -> sources.getItemByName("")));
    }
}

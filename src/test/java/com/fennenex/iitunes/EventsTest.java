/*
 * Checks the application event handler. One scripted session must produce each event in a fixed
 * order, and the database-changed event must carry IDs that resolve back to the changed or deleted
 * objects. A removed handler must receive nothing.
 */
package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXDispatchEvents;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EventsTest extends StandInTest {
    @Test
    void eachEventReachesTheHandlerWithItsArguments() throws Exception {
        List<String> events = new ArrayList<>();
        iTunes.addEventHandler(new RecordingHandler(events));
        iTunes.setSoundVolume(70);
        library().addFiles(List.of(file("one.mp3", 1), file("two.mp3", 1)));
        iTunes.play();
        iTunes.nextTrack();
        iTunes.stop();
        library().print(true, ITPlaylistPrintKing.ITPlaylistPrintKindPlaylist, "Songs");
        iTunes.quit();
        // The expected order starts with the volume change, a single database change after adding
        // two files, then play, track change and stop. Printing is bracketed by COM calls disabled
        // with the dialog reason and enabled again, and quit gives the prompt and then quitting.
        assertEquals(List.of("volume 70", "database changed 0 2", "play one", "track changed two", "stop two",
                "COM calls disabled ITCOMDisabledReasonDialog", "COM calls enabled", "about to prompt to quit", "quitting"), events);
    }

    @Test
    void databaseChangedEventCarriesTheIDsOfTheObjects() throws Exception {
        List<IITObject.IDs> changed = new ArrayList<>();
        List<IITObject.IDs> deleted = new ArrayList<>();
        // Only the database callback is overridden, to keep the ID objects themselves.
        iTunes.addEventHandler(new RecordingHandler(new ArrayList<>()) {
            @Override
            public void onDatabaseChangedEvent(List<IITObject.IDs> deletedObjects, List<IITObject.IDs> changedObjects) {
                deleted.addAll(deletedObjects);
                changed.addAll(changedObjects);
            }
        });
        IITObject track = added(file("one.mp3", 1));
        assertEquals(track.getTrackID(), changed.get(0).getTrackID());
        // The first changed ID resolves back to the added track through getITObjectByID.
        assertEquals("one", iTunes.getITObjectByID(changed.get(0)).flatMap(IITObject::getName).orElseThrow());

        IITPlaylist mix = iTunes.createPlaylist("Mix").orElseThrow();
        mix.delete();
        assertEquals(mix.getPlaylistID(), deleted.get(0).getPlaylistID());
    }

    @Test
    void removedHandlerHearsNoMoreAndAnUnknownOneIsRefused() {
        List<String> events = new ArrayList<>();
        ActiveXDispatchEvents dispatcher = iTunes.addEventHandler(new RecordingHandler(events));
        iTunes.removeEventHandler(dispatcher);
        iTunes.setSoundVolume(10);
        assertEquals(List.of(), events);
        // Removing a dispatcher twice, or removing null, throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> iTunes.removeEventHandler(dispatcher));
        assertThrows(IllegalArgumentException.class, () -> iTunes.removeEventHandler(null));
    }
}

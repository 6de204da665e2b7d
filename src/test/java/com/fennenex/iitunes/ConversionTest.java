/*
 * Checks encoder selection and the conversion of files and tracks. The plain convert calls return
 * statuses whose tracks point at the converted files, while the 2 variants return statuses that
 * are still in progress. A background conversion reports progress events and then completion, and
 * null or empty arguments fail with E_POINTER.
 */
package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXDispatchEvents;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class ConversionTest extends StandInTest {
    /**
     * Collects the file location of every track in a status. orElseThrow fails the test if the
     * status, its tracks or any location is absent.
     */
    private static List<String> locations(Optional<? extends IITOperationStatus> status) {
        return items(status.orElseThrow().getTracks().orElseThrow()).stream()
                .map(track -> IITFileOrCDTrack.of(track).getLocation().orElseThrow()).toList();
    }

    @Test
    void convertsToTheCurrentEncodersFormat() throws Exception {
        IITEncoderCollection encoders = iTunes.getEncoders().orElseThrow();
        assertEquals(5, encoders.count());
        assertEquals("AAC", encoders.getItem(1).flatMap(IITEncoder::getFormat).orElseThrow());
        // Selecting the MP3 encoder makes each conversion below produce a file beside the source
        // with .mp3 in place of .wav, so take.wav gives take.mp3.
        iTunes.setCurrentEncoder(encoders.getItemByName("MP3 Encoder").orElseThrow());
        assertEquals("MP3", iTunes.getCurrentEncoder().flatMap(IITEncoder::getFormat).orElseThrow());

        File wav = file("take.wav", 10);
        String mp3 = wav.getAbsolutePath().replace(".wav", ".mp3");
        assertEquals(List.of(mp3), locations(iTunes.convertFile(wav)));
        assertEquals(List.of(mp3), locations(iTunes.convertFiles(List.of(wav))));
        IITOperationStatus added = library().addFile(wav).orElseThrow();
        assertEquals(List.of(mp3), locations(iTunes.convertTrack(IITTrack.of(items(added.getTracks().orElseThrow()).get(0)))));
        assertEquals(List.of(mp3), locations(iTunes.convertTracks(added.getTracks().orElseThrow())));
        // The 2 variants are only checked for being in progress, not for their output.
        assertTrue(iTunes.convertFile2(wav).orElseThrow().isInProgress());
        assertTrue(iTunes.convertFiles2(List.of(wav)).orElseThrow().isInProgress());
    }

    @Test
    void backgroundConversionReportsEachTrackThenCompletes() throws Exception {
        IITTrackCollection tracks = library().addFiles(List.of(file("a.aif", 1), file("b.aif", 1))).orElseThrow().getTracks().orElseThrow();
        IITConvertOperationStatus status = iTunes.convertTracks2(tracks).orElseThrow();
        // Events go into a CopyOnWriteArrayList and are signalled through the latch, because the
        // test waits for them with await rather than reading them right after the call.
        List<String> events = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        ActiveXDispatchEvents dispatcher = status.addEventHandler(new IITConvertOperationStatusEvents.Handler() {
            public void onConvertOperationStatusChangedEvent(Optional<String> text, long currentProgress, long maxProgress) {
                events.add(text.orElseThrow() + " " + currentProgress + "/" + maxProgress);
            }

            public void onConvertOperationCompleteEvent() {
                events.add("complete");
                done.countDown();
            }
        });
        assertTrue(status.isInProgress());
        assertTrue(iTunes.getConvertOperationStatus().isPresent());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Two tracks give progress 1/2 for a and 2/2 for b, then one completion event, after which
        // no status remains in progress.
        assertEquals(List.of("Converting a 1/2", "Converting b 2/2", "complete"), events);
        assertFalse(status.isInProgress());
        assertTrue(iTunes.getConvertOperationStatus().isEmpty());
        // Index 1 is b, the second file added, and its converted file ends in .m4a.
        assertTrue(locations(Optional.of(status)).get(1).endsWith("b.m4a"));

        status.removeEventHandler(dispatcher);
        // Removing the same dispatcher again throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> status.removeEventHandler(dispatcher));
    }

    @Test
    void nullArgumentsAreRefusedWithEPointer() {
        int pointer = HResult.E_POINTER.getNumber();
        assertEquals(pointer, hResult(() -> iTunes.getEncoders().orElseThrow().getItemByName(null)));
        assertEquals(pointer, hResult(() -> iTunes.setCurrentEncoder(null)));
        assertEquals(pointer, hResult(() -> iTunes.convertFile(null)));
        // An empty list is refused like null.
        assertEquals(pointer, hResult(() -> iTunes.convertFiles(List.of())));
        assertEquals(pointer, hResult(() -> iTunes.convertTrack2(null)));
        assertEquals(pointer, hResult(() -> iTunes.convertTracks(null)));
    }
}

/*
 * Checks that artwork found beside an added file is exposed on its track. The artwork is saved
 * byte for byte, replaced in other formats and deleted, and null paths fail with E_POINTER.
 */
package com.fennenex.iitunes;

import org.junit.jupiter.api.Test;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.*;

class ArtworkTest extends StandInTest {
    /**
     * Writes a 4 by 4 RGB image in the given ImageIO format under the test directory and returns
     * its file.
     */
    private File image(String name, String format) throws Exception {
        File file = dir.resolve(name).toFile();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), format, file);
        return file;
    }

    @Test
    void artworkBesideTheFileIsTheTracksAndIsSavedReplacedAndDeleted() throws Exception {
        // cover.png must exist before cover.mp3 is added, so that the track gets it as its only
        // artwork.
        File png = image("cover.png", "png");
        IITArtworkCollection artwork = added(file("cover.mp3", 10)).getArtwork().orElseThrow();
        assertEquals(1, artwork.count());
        IITArtwork art = artwork.getItem(1).orElseThrow();
        assertEquals(ITArtworkFormat.ITArtworkFormatPNG, art.getFormat().orElseThrow());
        assertFalse(art.isDownloadedArtwork());

        File saved = dir.resolve("saved.png").toFile();
        art.saveArtworkToFile(saved);
        // The saved file must equal the source PNG byte for byte.
        assertArrayEquals(Files.readAllBytes(png.toPath()), Files.readAllBytes(saved.toPath()));
        art.setArtworkFromFile(image("other.jpg", "jpg"));
        assertEquals(ITArtworkFormat.ITArtworkFormatJPEG, art.getFormat().orElseThrow());
        art.setArtworkFromFile(image("other.bmp", "bmp"));
        assertEquals(ITArtworkFormat.ITArtworkFormatBMP, art.getFormat().orElseThrow());

        // After delete, the same collection reports 0 items and getItem(1) is empty, which shows
        // that indexes start at 1.
        art.delete();
        assertEquals(0, artwork.count());
        assertTrue(artwork.getItem(1).isEmpty());
    }

    @Test
    void nullFilePathsAreRefusedWithEPointer() throws Exception {
        image("cover.png", "png");
        IITArtwork art = added(file("cover.mp3", 10)).getArtwork().orElseThrow().getItem(1).orElseThrow();
        assertEquals(HResult.E_POINTER.getNumber(), hResult(() -> art.saveArtworkToFile(null)));
        assertEquals(HResult.E_POINTER.getNumber(), hResult(() -> art.setArtworkFromFile(null)));
    }
}

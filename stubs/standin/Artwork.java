// Part of the plain in-memory stand-in for iTunes for Windows: a track's artwork, read from and
// written to real image files; its format follows the image's bytes.
package standin;

import com.jacob.com.ComFailException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class Artwork extends ComObject {
	private final List<Artwork> owner;
	private byte [] data;

	Artwork (List<Artwork> owner, String path) {
		super ("Description", "", "IsDownloadedArtwork", false);
		this.owner = owner;
		data = read (path);
		owner.add (this); }

	/** ITArtworkFormat: JPEG, PNG or BMP by the image's first bytes, else unknown. */
	public int Format () {
		if (data.length > 1 && (data [0] & 0xFF) == 0xFF && (data [1] & 0xFF) == 0xD8)
			return 1;
		if (data.length > 3 && (data [0] & 0xFF) == 0x89 && data [1] == 'P' && data [2] == 'N' && data [3] == 'G')
			return 2;
		return (data.length > 1 && data [0] == 'B' && data [1] == 'M') ? 3 : 0; }

	public void SetArtworkFromFile (String path) {
		data = read (path); }

	public void SaveArtworkToFile (String path) {
		try {
			Files.write (Path.of (path), data); }
		catch (IOException e) {
			throw new ComFailException (E_FAIL, e.toString ()); } }

	public void Delete () {
		owner.remove (this); }

	private static byte [] read (String path) {
		try {
			return Files.readAllBytes (Path.of (path)); }
		catch (IOException e) {
			throw new ComFailException (E_FAIL, e.toString ()); } }
}

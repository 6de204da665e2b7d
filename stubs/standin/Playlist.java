// Part of the plain in-memory stand-in for iTunes for Windows: a library, user, CD or iPod playlist,
// or a folder. Its duration, size and time come from its tracks.
package standin;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each playlist's tracks in its own list and derives its duration, size and time from them.
 * Print writes one line to standard output and prints nothing, unlike iTunes.
 */
public class Playlist extends ITObject {
	/** The fields that each ITPlaylistSearchField looks in. */
	private static final String [] [] SEARCH_FIELDS = {{"Name", "Artist", "Album", "Composer", "Genre"}, {"Name", "Artist", "Album", "Composer"},
														{"Artist"}, {"Album"}, {"Composer"}, {"Name"}};

	final List<Track> tracks = new CopyOnWriteArrayList<> ();
	final boolean folder;

	Playlist (Source source, String name, int kind, boolean folder) {
		super (source.app, source, source.playlists, "Name", name, "Kind", kind, "Source", source, "Shuffle", false, "SongRepeat", 0, "Visible", true);
		this.folder = folder; }

	public Collection Tracks () {
		return new Collection (tracks); }

	public int Duration () {
		return tracks.stream ().mapToInt (track -> (Integer) track.get ("Duration")).sum (); }

	public double Size () {
		return tracks.stream ().mapToLong (Track::bytes).sum (); }

	public String Time () {
		int seconds = Duration ();
		return String.format ("%d:%02d", seconds / 60, seconds % 60); }

	public void Delete () {
		remove (); }

	public void PlayFirstTrack () {
		if (!tracks.isEmpty ())
			app.start (this, tracks.get (0), 0); }

	public void Print (boolean showPrintDialog, int printKind, String theme) {
		if (showPrintDialog)
			app.fire ("OnCOMCallsDisabledEvent", 1);
		System.out.println ("Print: " + name () + ", " + tracks.size () + " tracks, print kind " + printKind + ", theme " + theme);
		if (showPrintDialog)
			app.fire ("OnCOMCallsEnabledEvent"); }

	/** The tracks whose fields contain the text, whatever its case; Nothing when none does. */
	public Collection Search (String text, int searchField) {
		String wanted = text.toLowerCase (Locale.ROOT);
		List<Track> found = tracks.stream ().filter (track -> Arrays.stream (SEARCH_FIELDS [searchField])
											.anyMatch (field -> track.get (field).toString ().toLowerCase (Locale.ROOT).contains (wanted))).toList ();
		return found.isEmpty () ? null : new Collection (found); }

	public Status AddFile (String path) {
		return AddFiles (new Object [] {path}); }

	public Status AddFiles (Object [] paths) {
		return app.add (Arrays.stream (paths).map (path -> app.fileTrack ((String) path)).filter (track -> track != null).toList (), this); }

	public Track AddURL (String url) {
		return AddTrack (app.urlTrack (url, false)); }

	public Track AddTrack (Track track) {
		app.add (List.of (track), this);
		return track; }

	public Playlist CreatePlaylist (String name) {
		return inFolder (app.CreatePlaylistInSource (name, (Source) get ("Source"))); }

	public Playlist CreateFolder (String name) {
		return inFolder (app.CreateFolderInSource (name, (Source) get ("Source"))); }

	private Playlist inFolder (Playlist playlist) {
		playlist.put ("Parent", this);
		return playlist; }

	public void Reveal () {
		app.browser.put ("SelectedPlaylist", this); }
}

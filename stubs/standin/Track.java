// Part of the plain in-memory stand-in for iTunes for Windows: a file, CD or URL track. What it
// cannot know from its input (duration, bit rate) starts at 0.
package standin;

import com.jacob.com.ComFailException;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Track extends ITObject {
	private static final Object [] FIELDS = {"Artist", "", "Album", "", "Composer", "", "Genre", "", "Duration", 0, "BitRate", 0,
		"Size", 0L, "Location", "", "Description", "", "LongDescription", "", "Category", "", "Podcast", false, "AlbumRating", 0,
		"AlbumRatingKind", 0, "RatingKind", 0, "RememberBookmark", false, "ExcludeFromShuffle", false, "Lyrics", "", "BookmarkTime", 0,
		"VideoKind", 0, "SkippedCount", 0, "SkippedDate", null, "PartOfGaplessAlbum", false, "AlbumArtist", "", "Show", "",
		"SeasonNumber", 0, "EpisodeID", "", "EpisodeNumber", 0, "Unplayed", true, "SortAlbum", "", "SortAlbumArtist", "",
		"SortArtist", "", "SortComposer", "", "SortName", "", "SortShow", "", "ReleaseDate", null};

	final List<Artwork> artwork = new CopyOnWriteArrayList<> ();
	/** The library track that this one copies, as on an iPod. */
	Track origin;

	Track (Playlist playlist, String name, Object... properties) {
		super (playlist.app, playlist, playlist.tracks, FIELDS);
		put ("Name", name);
		putPairs (properties); }

	Track (Playlist playlist, Track origin) {
		this (playlist, origin.name ());
		putAll (origin);
		this.origin = origin; }

	long bytes () {
		return ((Number) get ("Size")).longValue (); }

	public Collection Artwork () {
		return new Collection (artwork); }

	public int Size64High () {
		return (int) (bytes () >>> 32); }

	public int Size64Low () {
		return (int) bytes (); }

	public Collection Playlists () {
		return new Collection (app.objects.stream ().filter (object -> object instanceof Playlist playlist && playlist.tracks.contains (this)).toList ()); }

	public void UpdateInfoFromFile () {
		File file = new File ((String) get ("Location"));
		if (!file.isFile ())
			throw new ComFailException (E_FAIL, "No such file: " + file);
		put ("Size", file.length ()); }

	public void UpdatePodcastFeed () {
		System.out.println ("UpdatePodcastFeed: the feed of " + get ("URL") + " was asked for"); }

	/** Shows the track's playlist in the browser window. */
	public void Reveal () {
		app.browser.put ("SelectedPlaylist", parent); }
}

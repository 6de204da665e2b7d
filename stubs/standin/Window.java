// Part of the plain in-memory stand-in for iTunes for Windows: a window; the browser window shows
// its selected playlist, a playlist window its playlist, and the tracks shown count as selected.
package standin;

public class Window extends ComObject {
	Window (Object... properties) {
		super (properties); }

	/** The tracks of the playlist shown, Nothing when it has none. */
	public Collection SelectedTracks () {
		Playlist playlist = (Playlist) (containsKey ("Playlist") ? get ("Playlist") : get ("SelectedPlaylist"));
		return (playlist == null || playlist.tracks.isEmpty ()) ? null : playlist.Tracks (); }
}

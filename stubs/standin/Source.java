// Part of the plain in-memory stand-in for iTunes for Windows: a source (library, iPod, audio CD).
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Source extends ITObject {
	final List<Playlist> playlists = new CopyOnWriteArrayList<> ();

	Source (ITunes app, String name, int kind, double capacity) {
		super (app, null, app.sources, "Name", name, "Kind", kind, "Capacity", capacity); }

	public Collection Playlists () {
		return new Collection (playlists); }

	/** What the tracks of its main playlist leave of its capacity; 0 where it has no fixed size. */
	public double FreeSpace () {
		double capacity = (Double) get ("Capacity");
		return (capacity == 0) ? 0 : capacity - playlists.get (0).Size (); }

	/** Copies the library's tracks that it does not hold yet. */
	public void UpdateIPod () {
		Playlist main = playlists.get (0);
		List<Track> copies = new ArrayList<> ();
		for (Track track : app.library.tracks)
			if (main.tracks.stream ().noneMatch (copy -> copy.origin == track))
				copies.add (new Track (main, track));
		app.databaseChanged (List.of (), copies); }

	public void EjectIPod () {
		remove (); }
}

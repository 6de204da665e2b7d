// Part of the plain in-memory stand-in for iTunes for Windows: the status of an add or convert
// operation, which fires the conversion events.
package standin;

import java.util.List;

public class Status extends ComObject {
	final List<Track> tracks;

	Status (List<Track> tracks, boolean inProgress) {
		super ("InProgress", inProgress);
		this.tracks = tracks; }

	public Collection Tracks () {
		return new Collection (tracks); }
}

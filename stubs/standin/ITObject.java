// Part of the plain in-memory stand-in for iTunes for Windows: a source, playlist or track, with
// its name, index, four IDs and persistent ID.
package standin;

import com.jacob.com.Variant;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class ITObject extends ComObject {
	final ITunes app;
	final ITObject parent;
	final List<? extends ITObject> home;
	final int id;
	final long persistentID = ThreadLocalRandom.current ().nextLong ();

	/** Joins the list it is listed in, and the application's objects. */
	@SuppressWarnings ("unchecked")
	ITObject (ITunes app, ITObject parent, List<? extends ITObject> home, Object... properties) {
		super (properties);
		this.app = app;
		this.parent = parent;
		this.home = home;
		id = app.lastID.incrementAndGet ();
		((List<ITObject>) home).add (this);
		app.objects.add (this); }

	/** Source, playlist, track and database ID: a source has its own, a playlist its source's, a track both. */
	int [] ids () {
		if (parent == null)
			return new int [] {id, 0, 0, 0};
		int [] ids = parent.ids ();
		return (ids [1] == 0) ? new int [] {ids [0], id, 0, 0} : new int [] {ids [0], ids [1], id, id}; }

	void remove () {
		home.remove (this);
		app.objects.remove (this);
		app.databaseChanged (List.of (this), List.of ()); }

	public int Index () {
		return home.indexOf (this) + 1; }

	public int SourceID () {
		return ids () [0]; }

	public int PlaylistID () {
		return ids () [1]; }

	public int TrackID () {
		return ids () [2]; }

	public int TrackDatabaseID () {
		return ids () [3]; }

	public void GetITObjectIDs (Variant sourceID, Variant playlistID, Variant trackID, Variant databaseID) {
		int [] ids = ids ();
		sourceID.putIntRef (ids [0]);
		playlistID.putIntRef (ids [1]);
		trackID.putIntRef (ids [2]);
		databaseID.putIntRef (ids [3]); }
}

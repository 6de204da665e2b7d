// A plain in-memory stand-in for iTunes for Windows, served to the bridge replacement of stubs/
// under the ProgID "iTunes.Application": one instance per JVM, as iTunes is one program, and after
// Quit the next caller starts a fresh one. It starts with a library, an iPod and an audio CD,
// encoders, built-in EQ presets, visuals and windows. Commands whose effect lies outside this model
// (store page, podcast feeds, printing) print one line saying what arrived.
package standin;

import com.jacob.com.ComFailException;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Models the iTunes application object in memory. Playback only changes properties and fires
 * events, and no audio plays. Conversions add library tracks whose new Location names a file that
 * is never written, unlike iTunes, which plays and encodes real files.
 */
public class ITunes extends ComObject {
	/** The file extension that each encoder's format gives. */
	private static final Map<String, String> EXTENSIONS = Map.of ("AAC", ".m4a", "AIFF", ".aif", "Apple Lossless", ".m4a", "MP3", ".mp3", "WAV", ".wav");
	/** How long a background conversion takes a track. */
	private static final long CONVERT_MILLIS = 200;
	private static ITunes running;

	final List<ITObject> objects = new CopyOnWriteArrayList<> ();
	final AtomicInteger lastID = new AtomicInteger ();
	final List<Source> sources = new CopyOnWriteArrayList<> ();
	final List<EQPreset> presets = new CopyOnWriteArrayList<> ();
	final Playlist library;
	final Window browser;

	public static synchronized ITunes running () {
		if (running == null)
			running = new ITunes ();
		return running; }

	private ITunes () {
		// The Version here is a fixed string, where iTunes reports the version of the installed
		// program.
		super ("Version", "12.13.0.9", "SoundVolumeControlEnabled", true, "SoundVolume", 50, "Mute", false, "PlayerState", 0,
				"PlayerPosition", 0, "CurrentTrack", null, "CurrentPlaylist", null, "ConvertOperationStatus", null,
				"VisualsEnabled", false, "FullScreenVisuals", false, "VisualSize", 1, "EQEnabled", false,
				"AppCommandMessageProcessingEnabled", true, "ForceToForegroundOnDialog", false,
				"LibraryXMLPath", new File (System.getProperty ("user.home"), "Music/iTunes/iTunes Music Library.xml").getPath ());
		Source librarySource = new Source (this, "Library", 1, 0);
		library = new Playlist (librarySource, "Library", 1, false);
		Source iPod = new Source (this, "iPod", 2, 8e9);
		iPod.put ("SoftwareVersion", "1.1.2");
		new Playlist (iPod, "iPod", 1, false);
		Playlist cd = new Playlist (new Source (this, "Audio CD", 3, 0), "Audio CD", 3, false);
		cd.putPairs ("Artist", "The Placeholders", "Compilation", false, "Composer", "Ann Example", "DiscCount", 1, "DiscNumber", 1,
						"Genre", "Jazz", "Year", 2001);
		String [] songs = {"Opening", "Blue Interlude", "Finale"};
		for (int i = 0; i < songs.length; i += 1)
			new Track (cd, songs [i], "Artist", cd.get ("Artist"), "Album", "Audio CD", "Composer", cd.get ("Composer"), "Genre", cd.get ("Genre"),
						"Duration", 180 + 60 * i, "Size", (180L + 60 * i) * 176400);
		List<ComObject> encoders = new ArrayList<> ();
		for (String format : List.of ("AAC", "AIFF", "Apple Lossless", "MP3", "WAV"))
			encoders.add (new ComObject ("Name", format + " Encoder", "Format", format));
		for (String preset : List.of ("Flat", "Acoustic", "Rock"))
			new EQPreset (this, preset, false);
		List<ComObject> visuals = List.of (new ComObject ("Name", "iTunes Visualizer"), new ComObject ("Name", "Classic Visualizer"));
		browser = new Window ("Name", "iTunes", "MiniPlayer", false, "SelectedPlaylist", library);
		Window equalizer = new Window ("Name", "Equalizer");
		putPairs ("Sources", new Collection (sources), "LibrarySource", librarySource, "LibraryPlaylist", library,
					"Encoders", new Collection (encoders), "CurrentEncoder", encoders.get (0),
					"EQPresets", new Collection (presets), "CurrentEQPreset", presets.get (0),
					"Visuals", new Collection (visuals), "CurrentVisual", visuals.get (0), "BrowserWindow", browser,
					"EQWindow", equalizer, "Windows", new Collection (List.of (browser, equalizer, new Window ("Name", "Library", "Playlist", library)))); }

	void databaseChanged (List<? extends ITObject> deleted, List<? extends ITObject> changed) {
		fire ("OnDatabaseChangedEvent", ids (deleted), ids (changed)); }

	/** An array with an array of the four IDs for each object. */
	private static SafeArray ids (List<? extends ITObject> objects) {
		SafeArray array = new SafeArray (Variant.VariantVariant, objects.size ());
		for (int i = 0; i < objects.size (); i += 1) {
			SafeArray ids = new SafeArray (Variant.VariantInt, 4);
			int [] four = objects.get (i).ids ();
			for (int j = 0; j < four.length; j += 1)
				ids.setInt (j, four [j]);
			array.setVariant (i, new Variant (ids)); }
		return array; }

	/** The library's track of an existing file, added if it is not there yet, with the image of the same base name beside it as artwork; null for no file. */
	Track fileTrack (String path) {
		File file = new File (path).getAbsoluteFile ();
		if (!file.isFile ())
			return null;
		for (Track track : library.tracks)
			if (file.getPath ().equals (track.get ("Location")))
				return track;
		String base = baseName (file.getPath ());
		Track track = new Track (library, base, "Location", file.getPath (), "Size", file.length ());
		for (String extension : List.of (".jpg", ".jpeg", ".png", ".bmp")) {
			File image = new File (file.getParentFile (), base + extension);
			if (image.isFile ())
				new Artwork (track.artwork, image.getPath ()); }
		return track; }

	/** A file's name without its extension. */
	private static String baseName (String path) {
		return new File (path).getName ().replaceFirst ("\\.[^.]*$", ""); }

	Track urlTrack (String url, boolean podcast) {
		return new Track (library, url.replaceFirst ("/+$", "").replaceFirst (".*/", ""), "URL", url, "Podcast", podcast, "Category", podcast ? "Podcast" : ""); }

	/** Adds the tracks to the playlist (the library holds them already, but for one from elsewhere). */
	Status add (List<Track> tracks, Playlist playlist) {
		for (Track track : tracks)
			if (playlist != library || !library.tracks.contains (track))
				playlist.tracks.add (track);
		databaseChanged (List.of (), tracks);
		return new Status (tracks, false); }

	/* Player */

	private Track current () {
		return (Track) get ("CurrentTrack"); }

	private int state () {
		return (Integer) get ("PlayerState"); }

	void start (Playlist playlist, Track track, int position) {
		putPairs ("CurrentPlaylist", playlist, "CurrentTrack", track, "PlayerPosition", position, "PlayerState", 1);
		fire ("OnPlayerPlayEvent", track); }

	/** Moves through the current playlist; past its end the player stops. */
	private void move (int step) {
		Track track = current ();
		if (track == null)
			return;
		List<Track> tracks = ((Playlist) get ("CurrentPlaylist")).tracks;
		int index = Math.max (tracks.indexOf (track) + step, 0);
		if (index >= tracks.size ()) {
			Stop ();
			return; }
		put ("CurrentTrack", tracks.get (index));
		put ("PlayerPosition", 0);
		if (tracks.get (index) != track)
			fire ("OnPlayerPlayingTrackChangedEvent", tracks.get (index)); }

	/** Resumes the current track, or starts the browser window's playlist. */
	public void Play () {
		Playlist selected = (Playlist) browser.get ("SelectedPlaylist");
		if (current () == null && !selected.tracks.isEmpty ())
			start (selected, selected.tracks.get (0), 0);
		else if (current () != null && state () != 1)
			start ((Playlist) get ("CurrentPlaylist"), current (), (Integer) get ("PlayerPosition")); }

	public void Pause () {
		if (state () != 0) {
			put ("PlayerState", 0);
			fire ("OnPlayerStopEvent", current ()); } }

	public void Stop () {
		Track track = current ();
		putPairs ("PlayerState", 0, "PlayerPosition", 0, "CurrentTrack", null, "CurrentPlaylist", null);
		if (track != null)
			fire ("OnPlayerStopEvent", track); }

	public void PlayPause () {
		if (state () == 0)
			Play ();
		else
			Pause (); }

	public void Resume () {
		Play (); }

	public void NextTrack () {
		move (1); }

	public void PreviousTrack () {
		move (-1); }

	public void BackTrack () {
		if ((Integer) get ("PlayerPosition") > 0)
			put ("PlayerPosition", 0);
		else
			move (-1); }

	public void FastForward () {
		if (current () != null)
			put ("PlayerState", 2); }

	public void Rewind () {
		if (current () != null)
			put ("PlayerState", 3); }

	public void PlayFile (String path) {
		Track track = fileTrack (path);
		if (track == null)
			throw new ComFailException (E_INVALIDARG, "No such file: " + path);
		start (library, track, 0); }

	public void OpenURL (String url) {
		start (library, library.AddURL (url), 0); }

	public String CurrentStreamURL () {
		return (current () == null || state () == 0) ? null : (String) current ().get ("URL"); }

	public String CurrentStreamTitle () {
		return (CurrentStreamURL () == null) ? null : current ().name (); }

	public void GetPlayerButtonsState (Variant previousEnabled, Variant playPauseStopState, Variant nextEnabled) {
		Track track = current ();
		List<Track> tracks = (track == null) ? List.of () : ((Playlist) get ("CurrentPlaylist")).tracks;
		boolean playable = track != null || !((Playlist) browser.get ("SelectedPlaylist")).tracks.isEmpty ();
		previousEnabled.putBooleanRef (track != null);
		playPauseStopState.putIntRef ((state () != 0) ? (CurrentStreamURL () != null ? 4 : 2) : playable ? 1 : 0);
		nextEnabled.putBooleanRef (track != null && tracks.indexOf (track) < tracks.size () - 1); }

	public void PlayerButtonClicked (int playerButton, long modifierKeys) {
		switch (playerButton) {
			case 0 -> PreviousTrack ();
			case 1 -> Play ();
			case 2 -> Pause ();
			case 3 -> PlayPause ();
			case 4 -> Stop ();
			case 5 -> NextTrack ();
			default -> throw new ComFailException (E_INVALIDARG, "No such button: " + playerButton); } }

	public void put_SoundVolume (int volume) {
		if (volume < 0 || volume > 100)
			throw new ComFailException (E_INVALIDARG, "The volume lies between 0 and 100.");
		if (!Integer.valueOf (volume).equals (put ("SoundVolume", volume)))
			fire ("OnSoundVolumeChangedEvent", volume); }

	public Collection SelectedTracks () {
		return browser.SelectedTracks (); }

	/* Objects and IDs */

	/** Supports the COM interface version 1.13 and the earlier minor versions of 1. */
	public boolean CheckVersion (int majorVersion, int minorVersion) {
		return majorVersion == 1 && minorVersion <= 13; }

	public ITObject GetITObjectByID (int sourceID, int playlistID, int trackID, int databaseID) {
		int [] wanted = {sourceID, playlistID, trackID, databaseID};
		return objects.stream ().filter (object -> Arrays.equals (object.ids (), wanted)).findFirst ().orElse (null); }

	public void GetITObjectPersistentIDs (ITObject object, Variant high, Variant low) {
		high.putIntRef (ITObjectPersistentIDHigh (object));
		low.putIntRef (ITObjectPersistentIDLow (object)); }

	public int ITObjectPersistentIDHigh (ITObject object) {
		return (int) (object.persistentID >>> 32); }

	public int ITObjectPersistentIDLow (ITObject object) {
		return (int) object.persistentID; }

	public Playlist CreatePlaylist (String name) {
		return CreatePlaylistInSource (name, (Source) library.parent); }

	public Playlist CreateFolder (String name) {
		return CreateFolderInSource (name, (Source) library.parent); }

	public Playlist CreatePlaylistInSource (String name, Source source) {
		return new Playlist (source, name, 2, false); }

	public Playlist CreateFolderInSource (String name, Source source) {
		return new Playlist (source, name, 2, true); }

	public boolean CanSetShuffle (Playlist playlist) {
		return !playlist.folder; }

	public boolean CanSetSongRepeat (Playlist playlist) {
		return !playlist.folder; }

	public EQPreset CreateEQPreset (String name) {
		return new EQPreset (this, name, true); }

	/* Conversion */

	public Status ConvertFile (String path) {
		return convert (List.of (path), false); }

	public Status ConvertFiles (Object [] paths) {
		return convert (Arrays.asList (paths), false); }

	public Status ConvertTrack (Track track) {
		return convert (List.of (track), false); }

	public Status ConvertTracks (Collection tracks) {
		return convert (tracks.items, false); }

	public Status ConvertFile2 (String path) {
		return convert (List.of (path), true); }

	public Status ConvertFiles2 (Object [] paths) {
		return convert (Arrays.asList (paths), true); }

	public Status ConvertTrack2 (Track track) {
		return convert (List.of (track), true); }

	public Status ConvertTracks2 (Collection tracks) {
		return convert (tracks.items, true); }

	/** Makes a library track per file or track, in the current encoder's format; in the background, one at a time with its events. */
	private Status convert (List<?> inputs, boolean background) {
		Status status = new Status (new CopyOnWriteArrayList<> (), background);
		if (!background) {
			inputs.forEach (input -> status.tracks.add (converted (input)));
			databaseChanged (List.of (), status.tracks);
			return status; }
		put ("ConvertOperationStatus", status);
		// Each conversion waits a fixed CONVERT_MILLIS and does no encoding, so its duration does
		// not depend on the file the way an iTunes conversion does.
		Thread worker = new Thread (() -> {
			for (Object input : inputs) {
				try {
					Thread.sleep (CONVERT_MILLIS); }
				catch (InterruptedException e) {
					return; }
				Track track = converted (input);
				status.tracks.add (track);
				databaseChanged (List.of (), List.of (track));
				status.fire ("OnConvertOperationStatusChangedEvent", "Converting " + track.name (), status.tracks.size (), inputs.size ()); }
			status.put ("InProgress", false);
			put ("ConvertOperationStatus", null);
			status.fire ("OnConvertOperationCompleteEvent"); });
		worker.setDaemon (true);
		worker.start ();
		return status; }

	private Track converted (Object input) {
		Track track = (input instanceof Track given) ? given : null;
		String path = (track != null) ? (String) track.get ("Location") : new File ((String) input).getAbsolutePath ();
		String name = (track != null) ? track.name () : baseName (path);
		if (path.isEmpty ())
			path = new File (new File (System.getProperty ("user.home"), "Music/iTunes"), name).getPath ();
		String format = (String) ((ComObject) get ("CurrentEncoder")).get ("Format");
		// Only the extension of the path changes to the encoder's, and no file is written at that
		// path. The new track's Location can therefore point at nothing on disk.
		return new Track (library, name, "Location", path.replaceFirst ("\\.[^./\\\\]*$", "") + EXTENSIONS.get (format),
							"Duration", (track != null) ? track.get ("Duration") : 0); }

	/* Store, podcasts, iPod */

	public void SubscribeToPodcast (String url) {
		databaseChanged (List.of (), List.of (urlTrack (url, true))); }

	/**
	 * Prints a count of podcast tracks and fetches no feed, unlike iTunes.
	 */
	public void UpdatePodcastFeeds () {
		System.out.println ("UpdatePodcastFeeds: " + library.tracks.stream ().filter (track -> (Boolean) track.get ("Podcast")).count ()
							+ " podcast feeds to update"); }

	/**
	 * Prints one line and opens no store page, unlike iTunes.
	 */
	public void GotoMusicStoreHomePage () {
		System.out.println ("GotoMusicStoreHomePage: the store's home page was asked for"); }

	public void UpdateIPod () {
		sources.stream ().filter (source -> source.get ("Kind").equals (2)).forEach (Source::UpdateIPod); }

	/**
	 * Only fires the two quit events and drops the shared instance, and no program ends. A later
	 * running () builds a fresh model that keeps none of this one's tracks or playlists.
	 */
	public void Quit () {
		fire ("OnAboutToPromptUserToQuitEvent");
		fire ("OnQuittingEvent");
		synchronized (ITunes.class) {
			running = null; } }
}

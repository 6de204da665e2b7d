/*
 * Runs one session against iTunes from start to finish. It registers an event handler that prints
 * some player and database events, adds the command-line files to the library and then to a new
 * user playlist named Example, and searches that playlist by song name. It then plays the
 * playlist, steps to the next track, stops and quits. The handler is registered first so the
 * events caused by the later calls get printed. Each Optional result is either printed with a "?"
 * fallback or unwrapped with orElseThrow where the later steps need it.
 */
import com.fennenex.iitunes.IITLibraryPlaylist;
import com.fennenex.iitunes.IITTrack;
import com.fennenex.iitunes.IITUserPlaylist;
import com.fennenex.iitunes.IiTunes;
import com.fennenex.iitunes.IiTunesEvents;
import com.fennenex.iitunes.ITCOMDisabledReason;
import com.fennenex.iitunes.ITPlaylistSearchField;
import com.fennenex.iitunes.IITObject;
import com.jacob.com.EnumVariant;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * Adds the audio files named on the command line to the library and to a new playlist, searches
 * that playlist, plays it, and prints what comes back at each step and each event.
 */
public class Example {
	public static void main (String [] args) {
		IiTunes iTunes = IiTunes.of ();
		// Every callback of the handler interface is implemented, and the empty bodies ignore the
		// COM-disabled, COM-enabled, quit-prompt and volume events.
		iTunes.addEventHandler (new IiTunesEvents.Handler () {
			public void onDatabaseChangedEvent (List<IITObject.IDs> deleted, List<IITObject.IDs> changed) {
				System.out.println ("event: database changed, " + deleted.size () + " deleted, " + changed.size () + " changed"); }
			public void onPlayerPlayEvent (Optional<IITTrack> track) {
				System.out.println ("event: playing " + track.flatMap (IITTrack::getName).orElse ("?")); }
			public void onPlayerStopEvent (Optional<IITTrack> track) {
				System.out.println ("event: stopped " + track.flatMap (IITTrack::getName).orElse ("?")); }
			public void onPlayerPlayingTrackChangedEvent (Optional<IITTrack> track) {
				System.out.println ("event: now " + track.flatMap (IITTrack::getName).orElse ("?")); }
			public void onCOMCallsDisabledEvent (Optional<ITCOMDisabledReason> reason) {}
			public void onCOMCallsEnabledEvent () {}
			public void onQuittingEvent () {
				System.out.println ("event: quitting"); }
			public void onAboutToPromptUserToQuitEvent () {}
			public void onSoundVolumeChangedEvent (long volume) {} });

		System.out.println ("iTunes " + iTunes.getVersion ().orElse ("?"));
		// Each argument becomes a File exactly as given, relative paths included, and the same
		// list is added to both the library and the playlist.
		List<File> files = Arrays.stream (args).map (File::new).toList ();
		IITLibraryPlaylist library = iTunes.getLibraryPlaylist ().orElseThrow ();
		library.addFiles (files).flatMap (status -> status.getTracks ())
				.ifPresent (tracks -> System.out.println ("added to the library: " + tracks.count () + " tracks"));

		// orElseThrow ends the run with NoSuchElementException if creation returns nothing or the
		// result is not a user playlist.
		IITUserPlaylist playlist = iTunes.createPlaylist ("Example").flatMap (created -> created.toUserPlaylist ()).orElseThrow ();
		playlist.addFiles (files);
		System.out.println ("playlist " + playlist.getName ().orElse ("?") + ": " + playlist.getTracks ().map (tracks -> tracks.count ()).orElse (0L)
							+ " tracks, " + (long) playlist.size () + " bytes");

		// The search text is the first file's name with everything from its first dot removed, so
		// song.live.mp3 gives song. At least one argument is required, because get(0) throws on an
		// empty list.
		String text = files.get (0).getName ().replaceFirst ("\\..*$", "");
		playlist.search (text, ITPlaylistSearchField.ITPlaylistSearchFieldSongNames).ifPresentOrElse (found -> {
			EnumVariant items = found.getNewEnum ();
			while (items.hasMoreElements ())
				System.out.println ("found for \"" + text + "\": " + IITTrack.of (items.nextElement ().toDispatch ()).getName ().orElse ("?")); },
			() -> System.out.println ("nothing found for \"" + text + "\""));

		playlist.playFirstTrack ();
		System.out.println ("player: " + iTunes.getPlayerState ().orElseThrow () + ", "
							+ iTunes.getCurrentTrack ().flatMap (IITTrack::getName).orElse ("no track"));
		iTunes.nextTrack ();
		iTunes.stop ();
		iTunes.quit ();
	}
}

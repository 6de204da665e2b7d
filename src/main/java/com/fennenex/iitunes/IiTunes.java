package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.activeX.ActiveXDispatchEvents;
import com.jacob.com.ComFailException;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class IiTunes extends ActiveXComponent implements CreateObjectMixin{
	
	/*******************************************************************************************************************************
	 *                                                                                                                             *
	 * Provides a means by which an application can remote control iTunes through its "iTunes.Application" COM interface.          *
	 *                                                                                                                             *
	 *******************************************************************************************************************************/
	
	private List<ActiveXDispatchEvents> eventDispatchers = new ArrayList<>();

	
	public ActiveXDispatchEvents addEventHandler(IiTunesEvents.Handler eventHandler) {
		IiTunesEvents events = new IiTunesEvents(eventHandler);
		// Each call registers a separate event sink with the "iTunes.Application.1" ProgID. Adding
		// the same handler twice gives two independent dispatchers.
		var dispatcher = new ActiveXDispatchEvents(this, events, "iTunes.Application.1");
		// Kept so removeEventHandler can reject dispatchers this instance did not create.
		eventDispatchers.add(dispatcher);
		return dispatcher;
	}

	public void removeEventHandler(ActiveXDispatchEvents dispatcher) {
		// Only dispatchers returned by addEventHandler on this instance are accepted. Anything
		// else, including null, throws IllegalArgumentException.
		if (!eventDispatchers.contains(dispatcher)) {
			throw new IllegalArgumentException("Not found eventHandler");
		}
		// Released before it is dropped from the list, so if the release throws, the dispatcher
		// stays listed.
		dispatcher.safeRelease();
		eventDispatchers.remove(dispatcher);
	}
	
	
	protected IiTunes() {
		// Binds to the COM class registered under the "iTunes.Application" ProgID.
		super("iTunes.Application");
	}

	public static IiTunes of() {
		return new IiTunes();
	}
	
	/**
	 * Player control
	 */
	
	// BackTrack (); - Go to the beginning of the current track. Rewind if the beginning of the track is current.
	public void backTrack() {
		invoke("BackTrack");
	}
	
	// FastForward (); - Fast forward within the current track.
	public void fastForward() {
		invoke("FastForward");
	}
	
	// NextTrack (); - Advance to the next track in the current playlist.
	public void nextTrack() {
		invoke("NextTrack");
	}
	
	// Pause (); - Pause playback.
	public void pause() {
		invoke("Pause");
	}
	
	// Play (); - Begin playback.
	public void play() {
		invoke("Play");
	}

	// PlayFile (bstrFilePath); - Play a given file.
	public void playFile(File filePath) {
		// The path is sent absolute, so a relative File is resolved against this JVM's working
		// directory. A null File throws NullPointerException.
		invoke("PlayFile", filePath.getAbsolutePath());
	}
	
	// PlayPause (); - If iTunes is playing something, pause. If iTunes is paused, or stopped, begin playing.
	public void playPause() {
		invoke("PlayPause");
	} 
	
	// PreviousTrack (); - Go to the previous track in the current playlist.
	public void previousTrack() {
		invoke("PreviousTrack");
	}
	
	// Resume (); - Resume playback.
	public void resume() {
		invoke("Resume");
	}
	
	// rewind (); - Rewind within the current track.
	public void rewind() {
		invoke("rewind");
	}
	
	// Stop (); - Stop playback.
	public void stop() {
		invoke("Stop");
	}

	public static class PlayerButtonsState {
		
		final boolean previousEnabled;	//  true if the Previous button can be pressed
		final ITPlayButtonState playPauseStopState; // specifies whether the Play/Pause/Stop button state is Play, Pause or Stop
		final boolean nextEnabled;		// true if the Next button can be pressed
		
		public PlayerButtonsState(boolean previousEnabled, ITPlayButtonState playPauseStopState, boolean nextEnabled) {
			this.previousEnabled = previousEnabled;
			this.playPauseStopState = playPauseStopState;
			this.nextEnabled = nextEnabled;
		}

		public boolean isPreviousEnabled() {
			return previousEnabled;
		}

		public ITPlayButtonState getPlayPauseStopState() {
			return playPauseStopState;
		}

		public boolean isNextEnabled() {
			return nextEnabled;
		}
	}

	/**
	 *  Retrieve the state of the previous, play/pause/stop, and next buttons 
	 *  of the main iTunes window. Indicates which buttons are enabled and which
	 *  play state (pause, play, or stop) is active.
	 */
	public Optional<PlayerButtonsState> getPlayerButtonsState() {
		// Each out-parameter is wrapped as a by-reference Variant so the COM call can write into
		// it. The initial false and 0 are only placeholders, read back after invoke.
		Variant vPreviousEnabled = new Variant(false, true);

		Variant vPlayPauseStopState = new Variant(0, true);

		Variant vNextEnabled = new Variant(false, true);

		// Argument order must stay previous, play/pause/stop, next to match the COM signature. A
		// COM failure here is outside the try and propagates to the caller.
		invoke("GetPlayerButtonsState", new Variant[] { 
				vPreviousEnabled, 
				vPlayPauseStopState, 
				vNextEnabled });

		try {
			// An unrecognised state number makes ITPlayButtonState.of yield null. That null is
			// turned into an exception here, so the catch below returns an empty Optional instead
			// of a half-filled result.
			ITPlayButtonState state = Optional.ofNullable(ITPlayButtonState.of(vPlayPauseStopState.getIntRef())).orElseThrow(IllegalStateException::new);
			return Optional.of(new PlayerButtonsState(vPreviousEnabled.getBooleanRef(), state, vNextEnabled.getBooleanRef()));
			}
			catch(RuntimeException e) {
				return Optional.empty();
			}
	}
	
	/**
	 *  Simulate a click on one of the player buttons in the main iTunes window.
	 *@param playerButton		the specific player button
	 *@param playerButtonModifierKeys	specifies the optional modifiers to use in the button click simulation.
	 *							Use bit-wise OR to combine multiple modifiers (e.g., shift+option).
	 */
	public void playerButtonClicked(ITPlayerButton playerButton, Long  playerButtonModifierKeys) {
		Variant vPlayerButton = new Variant(playerButton.getNumber());
		// The modifier keys are a bit mask the caller ORs together. A null Long throws
		// NullPointerException before any COM call.
		Variant vPlayerButtonModifierKeys = new Variant(playerButtonModifierKeys.longValue());
		invoke("PlayerButtonClicked", new Variant[] { 
				vPlayerButton, 
				vPlayerButtonModifierKeys });
	}

	/**
	 * iTunes convert operation methods
	 */

	// Convert a file to a format appropriate for the current encoder.
	// - filePath: the path to an audio file.
	public Optional<IITOperationStatus> convertFile (File filePath)
	{
		if (Objects.isNull(filePath)) {
			// A null argument is reported with the E_POINTER HRESULT inside a ComFailException, so
			// callers can handle it with the same catch as COM failures.
			throw new ComFailException(HResult.E_POINTER.getNumber(), "filePath is NULL.");
		}

		// Empty when IITOperationStatus.of returns null for the result.
		return Optional.ofNullable(IITOperationStatus.of(invokeGetComponent("ConvertFile", new Variant[] {new Variant(filePath.getAbsolutePath())})));
	}

	// Convert multiple files to a format appropriate for the current encoder.
	// - filePaths: a list of paths to audio files, passed as a string array.
	public Optional<IITOperationStatus> convertFiles (List<File> filePaths)
	{
		// An empty list is rejected like null, before any COM call.
		if (Objects.isNull(filePaths) || filePaths.isEmpty() ) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "filePaths is NULL or empty.");
		}
		// One string element per file, in list order.
		SafeArray array= new SafeArray(Variant.VariantString, filePaths.size());
		for (int i = 0; i < filePaths.size(); i++) {
			array.setString(i, filePaths.get(i).getAbsolutePath());
		}
		Variant variant = new Variant();
		// The whole array travels as a single Variant argument.
		variant.putSafeArray(array);

		return Optional.ofNullable(IITOperationStatus.of(invokeGetComponent("ConvertFiles", new Variant[] {variant})));
	}

	// Convert a track to a format appropriate for the current encoder.
	// - iTrackToConvert the track to convert.
	public Optional<IITOperationStatus> convertTrack (IITTrack iTrackToConvert)
	{
		if (Objects.isNull(iTrackToConvert)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iTrackToConvert is NULL.");
		}
		return Optional.ofNullable(IITOperationStatus.of(invokeGetComponent("ConvertTrack", new Variant[] {new Variant(iTrackToConvert.getObject())})));
	}

	// Convert a collection of tracks to a format appropriate for the current encoder.
	// - iTracksToConvert the tracks to convert.
	public Optional<IITOperationStatus> convertTracks (IITTrackCollection iTracksToConvert)
	{
		if (Objects.isNull(iTracksToConvert)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iTracksToConvert is NULL.");
		}
		return Optional.ofNullable(IITOperationStatus.of(invokeGetComponent("ConvertTracks", new Variant[] {new Variant(iTracksToConvert.getObject())})));
	}

	// Convert a file to a format appropriate for the current encoder.
	// - filePath: the path to an audio file.
	public Optional<IITOperationStatus> convertFile2 (File filePath)
	{
		if (Objects.isNull(filePath)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "filePath is NULL.");
		}

		return Optional.ofNullable(IITOperationStatus.of(invokeGetComponent("ConvertFile2", new Variant[] {new Variant(filePath.getAbsolutePath())})));
	}

	// Convert multiple files to a format appropriate for the current encoder.
	// - filePaths: a list of paths to audio files, passed as a string array.
	public Optional<IITOperationStatus> convertFiles2 (List<File> filePaths)
	{
		if (Objects.isNull(filePaths) || filePaths.isEmpty() ) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "filePaths is NULL or empty.");
		}
		SafeArray array= new SafeArray(Variant.VariantString, filePaths.size());
		for (int i = 0; i < filePaths.size(); i++) {
			array.setString(i, filePaths.get(i).getAbsolutePath());
		}
		Variant variant = new Variant();
		variant.putSafeArray(array);

		return Optional.ofNullable(IITOperationStatus.of(invokeGetComponent("ConvertFiles2", new Variant[] {variant})));
	}
	// Convert a track to a format appropriate for the current encoder.
	// - iTrackToConvert the track to convert.
	public Optional<IITConvertOperationStatus> convertTrack2 (IITTrack iTrackToConvert)
	{
		if (Objects.isNull(iTrackToConvert)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iTrackToConvert is NULL.");
		}
		// Unlike the file variants, the track variants of the second set return
		// IITConvertOperationStatus.
		return Optional.ofNullable(IITConvertOperationStatus.of(invokeGetComponent("ConvertTrack2", new Variant[] {new Variant(iTrackToConvert.getObject())})));
	}

	// Convert a collection of tracks to a format appropriate for the current encoder.
	// - iTracksToConvert the tracks to convert.
	public Optional<IITConvertOperationStatus> convertTracks2 (IITTrackCollection iTracksToConvert)
	{
		if (Objects.isNull(iTracksToConvert)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iTracksToConvert is NULL.");
		}
		return Optional.ofNullable(IITConvertOperationStatus.of(invokeGetComponent("ConvertTracks2", new Variant[] {new Variant(iTracksToConvert.getObject())})));
	}
	
	
	
	//	CheckVersion (MajorVersion, MinorVersion) - Asks iTunes whether its COM interface supports the given version.
	//	              MajorVersion Long containing the major version of the iTunes interface.
	//	              MinorVersion Long containing the minor version of the iTunes interface.
	//    		Return Value Boolean true if the version is supported
	public boolean checkVersion(long majorVersion, long minorVersion) {
		 // True only if iTunes reports the given major and minor version as supported.
		 return invoke("CheckVersion", new Variant[] {new Variant(majorVersion), new Variant(minorVersion)}).getBoolean();
	}
	
	//	GetITObjectByID ( sourceID,  playlistID,  trackID,  databaseID ) - Returns the iTunes object identified by the given IDs, or nothing if the object was not found.
	//	              sourceID The source ID of the object to be returned.
	//	              playlistID The playlist ID of the object to be returned.
	//	              trackID The track ID of the object to be returned
	//	              databaseID The database ID of the object to be returned.
	//	    		Return Value Object An iTunes interface object identified by parameter values or None if not found.
	public Optional<IITObject> getITObjectByID (IITObject.IDs ids) {
		// The four IDs go in source, playlist, track, database order; swapping them looks up a
		// different object.
		ActiveXComponent component = invokeGetComponent("GetITObjectByID", 
				new Variant[] { new Variant(ids.getSourceID()), 
								new Variant(ids.getPlaylistID()), 
								new Variant(ids.getTrackID()), 
								new Variant(ids.getDatabaseID()) });
		// Empty when IITObject.of returns null, as for an ID set that matches no object.
		return Optional.ofNullable(IITObject.of(component));
	}

	//	OpenURL( bstrURL ) - Open the URL and play the song or playlist
	//	              URL String. Location of a song or playlist accessible via a URL 
	//	Returns: no status is communicated back to the calling program.
	public void openURL(String url) {
		invoke("OpenURL", url);
	}

	//	GotoMusicStoreHomePage() -  Opens the iTunes Store Home Page
	//	Returns: no status is communicated back to the calling program.
	public void gotoMusicStoreHomePage() {
		invoke("GotoMusicStoreHomePage");
	}

	//	UpdateIPod() - Update the contents of the iPod
	//	Returns: no status is communicated back to the calling program.
	public void updateIPod() {
		invoke("UpdateIPod");
	}

	//	quit() - quit iTunes
	//	Returns: no status is communicated back to the calling program.
	public void quit() {
		invoke("Quit");
	}

	//	createEQPreset - create an equalizer preset with the given name via CreateEQPreset (bstrPresetName)
	//	Returns an IITEQPreset object.
	public Optional<IITEQPreset> createEQPreset(String eqPresetName) {
		return Optional.ofNullable(IITEQPreset.of(invokeGetComponent("CreateEQPreset", new Variant[] {new Variant(eqPresetName)})));
	}
	
	//	createPlaylistInSource() - create a playlist in a source
	//	bstrPlaylistName	String. The name of the new playlist. 
	//	piitSource			Object.	A reference to the source in which the playlist will be created. 
	//
	//	Returns an IITPlaylist object.
	public Optional<IITPlaylist> createPlaylistInSource(String playlistName, IITSource iSource) {
		// Only the source is null-checked; the playlist name is passed on unchecked.
		if (Objects.isNull(iSource)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iSource is NULL.");
		}
		return Optional.ofNullable(IITPlaylist.of(invokeGetComponent("CreatePlaylistInSource", new Variant[] {new Variant(playlistName), new Variant(iSource.getObject())})));
	}
	
	//	subscribeToPodcast() - The subscribeToPodcast function subscribes the user to a podcast given a url
	//	
	//	bstrURL	String. The URL of the podcast subscription
	public void subscribeToPodcast(String url) {
		invoke("SubscribeToPodcast", url);
	}

	//	updatePodcastFeeds() - UpdatePodcastFeeds: This  method prompts iTunes to update the podcast feeds
	public void updatePodcastFeeds() {
		invoke("UpdatePodcastFeeds");
	}

	//	createFolderInSource() - create a playlist folder in a source
	//	bstrFolderName	String. The name of the new playlist folder. 
	//	piitSource			Object.	A reference to the source in which the playlist folder will be created. 
	//  Returns an IITPlaylist object.
	public Optional<IITPlaylist> createFolderInSource(String folderName, IITSource iSource) {
		if (Objects.isNull(iSource)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iSource is NULL.");
		}
		return Optional.ofNullable(IITPlaylist.of(invokeGetComponent("CreateFolderInSource", new Variant[] {new Variant(folderName), new Variant(iSource.getObject())})));
	}

	//	getITObjectPersistentIDs - Get the 64 bit persistent ID for the object, split into its high and low 32 bits.
	//    iobject Object An iTunes track or playlist object
	//    plPersistentIDHigh returns Four bytes of a 64-bit persistent ID for an iTunes iobject object.
	//    plPersistentIDLow returns Four bytes of a 64-bit persistent ID for an iTunes iobject object.
	//	Returns an object containing both persistent ID's iPersistentId
	public Optional<IITObject.PersistentIDs> getITObjectPersistentIDs(IITObject iObject) {
		if (Objects.isNull(iObject)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iObject is NULL.");
		}
		Variant vIObject = new Variant();
		// The object is passed as an IDispatch pointer.
		vIObject.putDispatch(iObject.getObject());
		
		// By-reference ints receive the two halves. For persistent ID 0x0000000100000002 the high
		// half is 1 and the low half is 2.
		Variant vHighID = new Variant(0, true);
		Variant vLowId = new Variant(0, true);
		
		try {
		// Only an IllegalStateException from the call or the read-back becomes an empty Optional.
		// Other exception types propagate.
		invoke("GetITObjectPersistentIDs", new Variant[] {vIObject, vHighID, vLowId });
		return Optional.of(new IITObject.PersistentIDs(vHighID.getIntRef(), vLowId.getIntRef()));
		}
		catch(IllegalStateException e) {
			return Optional.empty();
		}
	}

	
	/***************************************************************************************************************************************
	 * 
	 *  Properties
	 *  
	 ***************************************************************************************************************************************/

//	Sources read- Source Object The library, CD, and music share sources.
	public Optional<IITSourceCollection> getSources() {
		return Optional.ofNullable(IITSourceCollection.of(getPropertyAsComponent("Sources")));
	}

	
//	Encoders read- IITEncoderCollection Object The audio encoders iTunes offers to use in burning CDs and converting tracks.
	public Optional<IITEncoderCollection> getEncoders() {
		return Optional.ofNullable(IITEncoderCollection.of(getPropertyAsComponent("Encoders")));
	}

//	EQPresets read- PIITEQPresetCollection Object The built-in audio equalization presets iTunes provides for use with tracks.
	public Optional<IITEQPresetCollection> getEQPresets() {
		return Optional.ofNullable(IITEQPresetCollection.of(getPropertyAsComponent("EQPresets")));
	}

//	Visuals read- PIITVisualCollection Object The audio visual plug-ins installed in iTunes.
	public Optional<IITVisualCollection> getVisuals() {
		return Optional.ofNullable(IITVisualCollection.of(getPropertyAsComponent("Visuals")));
	}

//	Windows read- PIITWindowCollection Object The windows open in iTunes.
	public Optional<IITWindowCollection> getWindows() {
		return Optional.ofNullable(IITWindowCollection.of(getPropertyAsComponent("Windows")));
	}

//	SoundVolume read/write
//	- lVolume  Long The main volume level of iTunes. Between 0 (minimum) and 100 (maximum) inclusive.
	public long getSoundVolume() {
		// The int property is widened to long; no range check is made.
		return getPropertyAsInt ("SoundVolume");
	}

	public void setSoundVolume(long volume) {
		// The cast keeps only the low 32 bits, so 4294967396 becomes 100. Values outside 0 to 100
		// are passed to iTunes without a check.
		setProperty("SoundVolume", (int) volume);
	}

//	Mute
//	- read/ writeBoolean True if the main volume of iTunes is muted. Read/write.
	public boolean isMute() {
		return getPropertyAsBoolean("Mute");
	}

	public void setMute(boolean shouldMute) {
		setProperty("Mute", shouldMute);
	}

//	PlayerState read-
//	ITPlayerState The play/pause/stop state of iTunes.
	public Optional<ITPlayerState> getPlayerState() {
		// Empty when ITPlayerState.of returns null for the reported number.
		return Optional.ofNullable(ITPlayerState.of(getPropertyAsInt("PlayerState")));
	}

	
//	PlayerPosition read/write
//	- pllPlayerPos  Long The position within the current track in seconds. Can be get or set. Read/write.
	public long getPlayerPosition() {
		return getPropertyAsInt("PlayerPosition");
	}

	public void setPlayerPosition(long playerPos) {
		// Same 32-bit truncation as setSoundVolume; the value is in seconds.
		setProperty("PlayerPosition",(int) playerPos);
	}

//	CurrentEncoder read/write
//	- ppiitEncoder  The currently selected encoder.
	public Optional<IITEncoder> getCurrentEncoder() {
		return Optional.ofNullable(IITEncoder.of(getPropertyAsComponent("CurrentEncoder")));
	}

	public void setCurrentEncoder(IITEncoder iEncoder) {
		if (Objects.isNull(iEncoder)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iEncoder is NULL.");
		}
	    // Wrapped in a Variant so the encoder goes across as an object reference.
	    setProperty("CurrentEncoder", new Variant(iEncoder.getObject()));
	}

//	VisualsEnabled read/write
//	- pvbVisualsEnabled - Boolean True if visuals are currently being displayed.
	public boolean isVisualsEnabled() {
		return getPropertyAsBoolean("VisualsEnabled");
	}

	public void setVisualsEnabled(boolean shouldEnable) {
		setProperty("VisualsEnabled", shouldEnable);
	}

//	FullScreenVisuals read/ write
//	- pvbFullScreen Boolean True if visuals are expanded to full screen.
	public boolean isFullScreenVisuals() {
		return getPropertyAsBoolean("FullScreenVisuals");
	}

	public void setFullScreenVisuals(boolean shouldUseFullScreen) {
		setProperty("FullScreenVisuals", shouldUseFullScreen);
	}

//	VisualSize read/write
//	- pitvsSize ITVisualSize The size of the displayed visual in non-full-screen mode.
	public Optional<ITVisualSize> getVisualSize() {
		return Optional.ofNullable(ITVisualSize.of(getPropertyAsInt("VisualSize")));
	}

	public void setVisualSize(ITVisualSize visualSize) {
		// A null size throws NullPointerException.
		setProperty("VisualSize", visualSize.getNumber());
	}

//	CurrentVisual read/write
//	- ppiitVisual  The currently selected visual plug-in.
	public Optional<IITVisual> getCurrentVisual() {
		return Optional.ofNullable(IITVisual.of(getPropertyAsComponent("CurrentVisual")));
	}

	public void setCurrentVisual(IITVisual iVisual) {
	    // There is no null check here: a null visual throws NullPointerException instead of the
	    // ComFailException the other setters raise.
	    setProperty("CurrentVisual", iVisual.getObject());
	}

//	EQEnabled read/write
//	- pvbEnabled Boolean True if the equalizer is enabled. Read/write.
	public boolean isEQEnabled() {
		return getPropertyAsBoolean("EQEnabled");
	}

	public void setEQEnabled(boolean shouldEnable) {
		setProperty("EQEnabled", shouldEnable);
	}

//	CurrentEQPreset read/write
//	- ppiitEQPreset  The currently selected equalizer preset.
	public Optional<IITEQPreset> getCurrentEQPreset() {
		return Optional.ofNullable(IITEQPreset.of(getPropertyAsComponent("CurrentEQPreset")));
	}

	public void setCurrentEQPreset(IITEQPreset iEQPreset) {
		if (Objects.isNull(iEQPreset)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iEQPreset is NULL.");
		}
	    setProperty("CurrentEQPreset", new Variant(iEQPreset.getObject()));
	}

//	CurrentStreamTitle read
//	- pbstrTitle String The name of the current song in the playing stream (if any).
	public Optional<String> getCurrentStreamTitle() {
		return Optional.ofNullable(getPropertyAsString("CurrentStreamTitle"));
	}

//	CurrentStreamURL read
//	- pbstrURL	String The URL of the playing stream or streaming web site (if a streaming track is playing).	
	public Optional<String> getCurrentStreamURL() {
		return Optional.ofNullable(getPropertyAsString("CurrentStreamURL"));
	}

//	BrowserWindow read
//	- ppiitBrowserWindow - The iTunes music store browser window.
	public Optional<IITBrowserWindow> getBrowserWindow() {
		return Optional.ofNullable(IITBrowserWindow.of(getPropertyAsComponent("BrowserWindow")));
	}

//	EQWindow read
//	- ppiitWindow - The iTunes equalizer window.
	public Optional<IITWindow> getEQWindow() {
		return Optional.ofNullable(IITWindow.of(getPropertyAsComponent("EQWindow")));
	}

//	LibrarySource read
//	- ppiitSource - The main library source.
	public Optional<IITSource> getLibrarySource() {
		return Optional.ofNullable(IITSource.of(getPropertyAsComponent("LibrarySource")));
	}

//	LibraryPlaylist read
//	- ppiitLibraryPlaylist - The main library playlist in the main library source.
	public Optional<IITLibraryPlaylist> getLibraryPlaylist() {
		return Optional.ofNullable(IITLibraryPlaylist.of(getPropertyAsComponent("LibraryPlaylist")));
	}

//	CurrentTrack read
//	- ppiitCurrentTrack If a track is playing or paused, the currently targeted track.
	public Optional<IITTrack> getCurrentTrack() {
		return Optional.ofNullable(IITTrack.of(getPropertyAsComponent("CurrentTrack")));
	}

//	CurrentPlaylist read
//	- ppiitCurrentPlaylist If a track is playing or paused, the playlist that the current track is in.
	public Optional<IITPlaylist> getCurrentPlaylist() {
		return Optional.ofNullable(IITPlaylist.of(getPropertyAsComponent("CurrentPlaylist")));
	}

//	SelectedTracks read
//	- pptSelectedTracks The selected tracks, if any.
	public Optional<IITTrackCollection> getSelectedTracks() {
		return Optional.ofNullable(IITTrackCollection.of(getPropertyAsComponent("SelectedTracks")));
	}

//	Version read
//	- pbstrVersion String The iTunes version.
	public Optional<String> getVersion() {
		String version = getPropertyAsString("Version");
		// An empty version string is treated like no version. The other string getters pass empty
		// strings through.
		if (Objects.isNull(version) || version.isEmpty()) {
			return Optional.empty();
		}
		return Optional.of(version);
	}


//	AppCommandMessageProcessingEnabled read/write
//	- pvbEnabled Boolean Whether to process WM_APPCOMMAND messages.
	public boolean isAppCommandMessageProcessingEnabled() {
		return getPropertyAsBoolean("AppCommandMessageProcessingEnabled");
	}

	public void setAppCommandMessageProcessingEnabled(boolean shouldEnable) {
		setProperty("AppCommandMessageProcessingEnabled", shouldEnable);
	}

//	ForceToForegroundOnDialog - read/write
//	- pvbEnabled Boolean Whether to put iTunes to the foreground whenever one of its dialogs is presented.
	public boolean isForceToForegroundOnDialog() {
		return getPropertyAsBoolean("ForceToForegroundOnDialog");
	}

	public void setForceToForegroundOnDialog(boolean forceDialogsToForeground) {
		setProperty("ForceToForegroundOnDialog", forceDialogsToForeground);
	}

//	CanSetShuffle
//	- iPlaylist  Object The playlist for which to check whether the shuffle value can be set.
//  - pvCanSetShuffle  Boolean Whether the user-defined shuffle value can be set.
	public boolean canSetShuffle(IITPlaylist iPlaylist) {
		if (Objects.isNull(iPlaylist)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iPlaylist is NULL.");
		}
		// Only asks iTunes about this playlist; the shuffle setting itself is not changed.
		return invoke("CanSetShuffle",  new Variant[] {new Variant(iPlaylist.getObject())}).getBoolean();
	}

//	CanSetSongRepeat
//	- ippitPlaylist Object The playlist for which to check whether the song repeat value can be set.
// 	- pvbCanSetSongRepeat - Boolean Whether the user-defined song repeat value can be set.
	public boolean canSetSongRepeat(IITPlaylist iPlaylist) {
		if (Objects.isNull(iPlaylist)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iPlaylist is NULL.");
		}
		return invoke("CanSetSongRepeat", new Variant[] {new Variant(iPlaylist.getObject())}).getBoolean();
	}
	
//	ConvertOperationStatus read only
//	- ppOpStatus IITConvertOperationStatus A reference to the current operation status, if an operation is in progress.
	public Optional<IITConvertOperationStatus> getConvertOperationStatus() {
		return Optional.ofNullable(IITConvertOperationStatus.of(getPropertyAsComponent("ConvertOperationStatus")));
	}

//	SoundVolumeControlEnabled read only
//	- pSettableInSoftware Boolean True if the volume can be set via the SoundVolume property.
	public boolean isSoundVolumeControlEnabled() {
		return getPropertyAsBoolean("SoundVolumeControlEnabled");
	}
	
//	LibraryXMLPath read only
//	- pbstrLibraryXMLPath  String The full path to the music library xml file
	public Optional<String> getLibraryXMLPath() {
		return Optional.ofNullable(getPropertyAsString("LibraryXMLPath"));
	}

//	ITObjectPersistentIDHigh read only
//	- unnamed_parameter1  Long The high 32 bits of the persistent ID of the given iTunes object
//	- piTObject  Object  
	public long getITObjectPersistentIDHigh(IITObject iObject) {
		if (Objects.isNull(iObject)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iObject is NULL.");
		}
		// The int is widened to long with sign extension, so a high half of 0xFFFFFFFF comes back
		// as -1, not 4294967295. Mask with 0xFFFFFFFFL for the unsigned value.
		return invoke("ITObjectPersistentIDHigh", new Variant[] {new Variant(iObject.getObject())}).getInt();
	}

//	ITObjectPersistentIDLow read only
//	- unnamed_parameter1  Long The  low 32 bits of the persistent ID of the given iTunes object
//	- piTObject  Object  
	public long getITObjectPersistentIDLow(IITObject iObject) {
		if (Objects.isNull(iObject)) {
			throw new ComFailException(HResult.E_POINTER.getNumber(), "iObject is NULL.");
		}
		// Same sign extension as the high half: 0xFFFFFFFF comes back as -1.
		return invoke("ITObjectPersistentIDLow", new Variant[] {new Variant(iObject.getObject())}).getInt();
	}

}

/*
 * Extends the window wrapper with the mini-player flag and the current track and playlist
 * selection, read and written by property name. Component results go through the nullable of
 * factories and become empty Optionals when those return null.
 */
package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

import java.util.Optional;

/**
 * The IITBrowserWindow object models the Browser window in iTunes.
 * @see IITWindow
 */
public class IITBrowserWindow extends IITWindow {
	protected IITBrowserWindow (Dispatch object) {
		super (object); }
	
	public static IITBrowserWindow of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITBrowserWindow (object)
												: null; }
	
	public boolean isMiniPlayer () {
		return getPropertyAsBoolean ("MiniPlayer"); };
		
	public void setMiniPlayer (boolean shouldBeMiniPlayer) {
		setProperty ("MiniPlayer",
						shouldBeMiniPlayer); };
		
	public Optional<IITTrackCollection> getSelectedTracks () {
		return Optional.ofNullable (IITTrackCollection.of (getPropertyAsComponent ("SelectedTracks"))); };
	
	public Optional<IITPlaylist> getSelectedPlaylist () {
		return Optional.ofNullable (IITPlaylist.of (getPropertyAsComponent ("SelectedPlaylist"))); };
		
	/**
	 * The playlist's own Dispatch is what gets stored, so a null iPlaylist throws
	 * NullPointerException before any COM call.
	 */
	public void setSelectedPlaylist (IITPlaylist iPlaylist) {
		setProperty ("SelectedPlaylist",
						iPlaylist.getObject ()); };
}

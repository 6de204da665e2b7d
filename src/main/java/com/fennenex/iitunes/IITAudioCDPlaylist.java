/*
 * Adds read-only album-level properties and Reveal to a playlist wrapper, reading each value by
 * name through the inherited ActiveXComponent getters. The of factory returns null instead of an
 * object when Util.isValidComponent rejects the Dispatch, and callers pass that to
 * Optional.ofNullable.
 */
package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

import java.util.Optional;

/**
 * The IITAudioCDPlaylist interface represents an audio CD in iTunes.
 */
public class IITAudioCDPlaylist extends IITPlaylist {
	protected IITAudioCDPlaylist (Dispatch object) {
		super (object); }
	
	public static IITAudioCDPlaylist of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITAudioCDPlaylist (object)
												: null; }
	
	public Optional<String> getArtist () {
		return Optional.ofNullable (getPropertyAsString ("Artist")); };
		
	public boolean isCompilation () {
		return getPropertyAsBoolean ("Compilation"); };
		
	public Optional<String> getComposer () {
		return Optional.ofNullable (getPropertyAsString ("Composer")); };
		
	/**
	 * Disc count, disc number and year arrive as int and are widened to long.
	 */
	public long getDiscCount () {
		return getPropertyAsInt ("DiscCount"); };
		
	public long getDiscNumber () {
		return getPropertyAsInt ("DiscNumber"); };
		
	public Optional<String> getGenre () {
		return Optional.ofNullable (getPropertyAsString ("Genre")); };
		
	public long getYear () {
		return getPropertyAsInt ("Year"); };

	public void reveal () {
		invoke ("Reveal"); };
}

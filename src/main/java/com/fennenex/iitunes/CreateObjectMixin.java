package com.fennenex.iitunes;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.Optional;

/**
 * This is a mixin interface that implements the IITCreateObject interface members
 * for ActiveX components that can create playlists and folders.
 */
public interface CreateObjectMixin {
	public abstract Dispatch getObject();
	
	/**
	 * The name goes straight to CreatePlaylist. The result is empty when IITPlaylist.of returns
	 * null for the returned dispatch.
	 */
	default Optional<IITPlaylist> createPlaylist (String playlistName) {
		return Optional.ofNullable (IITPlaylist.of (Dispatch.call (getObject (),
																	"CreatePlaylist",
																	new Variant (playlistName)). getDispatch ())); };


	/**
	 * Folders also come back as IITPlaylist, so callers use the same type for both.
	 */
	default Optional<IITPlaylist> createFolder (String folderName) {
		return Optional.ofNullable (IITPlaylist.of (Dispatch.call (getObject (),
																	"CreateFolder",
																	new Variant (folderName)). getDispatch ())); };
}

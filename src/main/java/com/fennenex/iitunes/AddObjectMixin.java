package com.fennenex.iitunes;

import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.SafeArray;
import com.jacob.com.Variant;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * This is a mixin interface that implements the IITAddObject interface members
 * for ActiveX components that can have files, URLs and tracks added to them.
 */
public interface AddObjectMixin {
	/**
	 * Each implementing component supplies its own COM dispatch, and every default method below
	 * sends its call through it.
	 */
	public abstract Dispatch getObject();
	
	/**
	 * Adds the specified audio or video file to a playlist.
	 * @param filePath The path of the file to add.
	 * @return An IITOperationStatus object that represents the status of the operation.
	 */
	default Optional<IITOperationStatus> addFile (File filePath) {
		// The file is sent as its absolute path string, so a relative File is first resolved
		// against the JVM's working directory. Optional.ofNullable covers a null from
		// IITOperationStatus.of.
		return Optional.ofNullable (IITOperationStatus.of (Dispatch.call (getObject (),
																		"AddFile",
																		new Variant (filePath.getAbsolutePath ())). getDispatch ())); };

	/**
	 * Adds one or more specified audio or video files to a playlist.
	 * @param filePaths The paths of the files to add.
	 * @return An IITOperationStatus object that represents the status of the operation.
	 * @throws ComFailException If filePaths is NULL or empty.
	 */
	default Optional<IITOperationStatus> addFiles (List<File> filePaths) {
		// A null list and an empty list both fail with E_POINTER before any COM call is made.
		if (Objects.isNull (filePaths) ||
			filePaths.isEmpty ())
			throw new ComFailException (HResult.E_POINTER.getNumber (),
										"filePaths is NULL or empty.");

		// The array holds one string per file, in list order. It is zero-based, so element i holds
		// the path of filePaths.get(i).
		SafeArray safeArray = new SafeArray (Variant.VariantString,
												filePaths.size ());
		for (int i = 0; i < filePaths.size (); i += 1)
			safeArray.setString (i,
									filePaths.get (i).getAbsolutePath ());

		// Wrapping the array in a Variant lets AddFiles receive all of the paths as a single
		// argument.
		Variant paramFilePaths = new Variant ();
		paramFilePaths.putSafeArray (safeArray);

		return Optional.ofNullable (IITOperationStatus.of (Dispatch.call (getObject (),
																			"AddFiles",
																			paramFilePaths). getDispatch ())); };

	/**
	 * Adds a specified URL to a playlist.
	 * @param url The URL of the stream.
	 * @return IITURLTrack object that was added to the playlist.
	 * @throws ComFailException If url is NULL.
	 */
	default Optional<IITURLTrack> addURL (String url) {
		// A null url fails here with E_POINTER instead of reaching the COM call.
		if (Objects.isNull (url))
			throw new ComFailException (HResult.E_POINTER.getNumber (),
										"url is NULL.");

		return Optional.ofNullable (IITURLTrack.of (Dispatch.call (getObject (),
																	"AddURL",
																	new Variant (url)). getDispatch ())); };

	/**
	 * Adds an existing IITTrack object to a playlist.
	 * @param iTrackToAdd The track object to be added to the collection or playlist.
	 * @return IITTrack object that was added to the playlist.
	 * @throws ComFailException If iTrackToAdd is NULL.
	 */
	default Optional<IITTrack> addTrack (IITTrack iTrackToAdd) {
		if (Objects.isNull (iTrackToAdd))
			throw new ComFailException (HResult.E_POINTER.getNumber (),
										"iTrackToAdd is NULL.");

		// The track is passed as its underlying dispatch, not as the Java wrapper.
		return Optional.ofNullable (IITTrack.of (Dispatch.call (getObject (),
																	"AddTrack",
																	new Variant (iTrackToAdd.getObject ())). getDispatch ())); };
}

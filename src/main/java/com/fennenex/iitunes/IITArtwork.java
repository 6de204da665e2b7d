package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;

import java.io.File;
import java.util.Objects;
import java.util.Optional;

/**
 * The IITArtwork interface represents artwork of a track.
 */
public class IITArtwork extends ActiveXComponent implements
															DescriptionMixin {
	/**
	 * The constructor is protected, so instances are made through of, which checks the dispatch
	 * first.
	 */
	protected IITArtwork (Dispatch object) {
		super (object); }
	
	/**
	 * Returns null, not an exception, when Util.isValidComponent rejects the dispatch. Callers
	 * wrap the result in an Optional.
	 */
	public static IITArtwork of (Dispatch object) {
		return Util.isValidComponent (object) ? new IITArtwork (object)
												: null; }
	
	public void delete () {
		invoke ("Delete"); };

	/**
	 * @throws ComFailException If filePath is NULL.
	 * @param filePath The path to a picture file containing artwork.
	 */
	public void setArtworkFromFile (File filePath) {
		// The null check comes first because getAbsolutePath would otherwise throw
		// NullPointerException instead of the COM-style E_POINTER error.
		if (Objects.isNull (filePath))
			throw new ComFailException (HResult.E_POINTER.getNumber (),
										"filePath is NULL.");
		
		invoke ("SetArtworkFromFile",
					filePath.getAbsolutePath ()); };

	/**
	 * @param filePath The path to a picture file to hold artwork.
	 * @throws ComFailException If filePath is NULL.
	 */
	public void saveArtworkToFile (File filePath) {
		if (Objects.isNull (filePath))
			throw new ComFailException (HResult.E_POINTER.getNumber (),
										"filePath is NULL.");
		
		invoke ("SaveArtworkToFile",
					filePath.getAbsolutePath ()); };
	
	/**
	 * The format arrives as an int and is mapped to ITArtworkFormat.
	 */
	public Optional<ITArtworkFormat> getFormat () {
		return Optional.ofNullable (ITArtworkFormat.of (getPropertyAsInt ("Format"))); };
		
	public boolean isDownloadedArtwork () {
		return getPropertyAsBoolean ("IsDownloadedArtwork"); };
}

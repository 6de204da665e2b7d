package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.Optional;

/**
 * The IITArtworkCollection interface represents a collection of artwork.
 */
public class IITArtworkCollection extends ActiveXComponent implements
																		IITAnyCollectionMixin {
	protected IITArtworkCollection (Dispatch object) {
		super (object); }
	
	public static IITArtworkCollection of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITArtworkCollection (object)
												: null; }
	
	/**
	 * @param index The index of the artwork.
	 * @return A IITArtwork object containing artwork from the collection.
	 */
	public Optional<IITArtwork> getItem (long index) {
		// The index is narrowed to int by the cast, so it must fit in an int range. The result is
		// empty when IITArtwork.of rejects the returned dispatch.
		return Optional.ofNullable (IITArtwork.of (invokeGetComponent ("Item",
																		new Variant ((int) index)))); }
}

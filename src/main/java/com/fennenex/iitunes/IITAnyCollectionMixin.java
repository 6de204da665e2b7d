package com.fennenex.iitunes;

import com.jacob.com.Dispatch;
import com.jacob.com.EnumVariant;

/**
 * This is a mixin interface that implements the members shared by the collection components:
 * <ul>
 * <li>{@link IITArtworkCollection}
 * <li>{@link IITEQPresetCollection}
 * <li>{@link IITEncoderCollection}
 * </ul>
 */
public interface IITAnyCollectionMixin {
	public abstract Dispatch getObject();
	
	/**
	 * Count is read as a COM int and widened to long.
	 */
	default long count () {
		return Dispatch.get (getObject (),
								"Count"). getInt (); };

	/**
	 * Returns the COM enumerator over the collection's items, taken from the _NewEnum property.
	 */
	default EnumVariant getNewEnum () {
		return Dispatch.get (getObject (),
								"_NewEnum"). toEnumVariant (); }
}

package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.Optional;

/**
 * The IITEQPresetCollection object is a collection of IITEQPreset objects.
 */
public class IITEQPresetCollection extends ActiveXComponent implements
																		IITAnyCollectionMixin {
	protected IITEQPresetCollection (Dispatch object) {
		super (object); }
	
	public static IITEQPresetCollection of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITEQPresetCollection (object)
												: null; }
	
	/**
	 * @param index The index of the item to return.
	 * @return An IITEQPreset object that represents the specified item in the collection.
	 */
	public Optional<IITEQPreset> getItem (long index) {
		// The index is narrowed to int by the cast, so it must fit in an int range. The result is
		// empty when IITEQPreset.of rejects the returned dispatch.
		return Optional.ofNullable (IITEQPreset.of (invokeGetComponent ("Item",
																new Variant ((int) index)))); }
	
	/**
	 * @param name The name of the equalizer preset to return.
	 * @return An IITEQPreset object that represents the specified item in the IITEQPresetCollection object.
	 */
	public Optional<IITEQPreset> getItemByName (String name) {
		// Looks up a preset by name. The name goes straight to ItemByName.
		return Optional.ofNullable (IITEQPreset.of (invokeGetComponent ("ItemByName",
																			new Variant (name)))); }
}

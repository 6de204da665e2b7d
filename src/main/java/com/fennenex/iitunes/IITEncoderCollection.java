package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.Objects;
import java.util.Optional;

/**
 * The IITEncoderCollection object is a collection of encoders supported by iTunes.
 */
public class IITEncoderCollection extends ActiveXComponent implements
																		IITAnyCollectionMixin {
	protected IITEncoderCollection (Dispatch object) {
		super (object); }
	
	public static IITEncoderCollection of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITEncoderCollection (object)
												: null; }
	
	/**
	 * @param index The index of the item to return.
	 * @return An IITEncoder object that represents the specified item in the IITEncoderCollection object.
	 */
	public Optional<IITEncoder> getItem (long index) {
		// The index is narrowed to int by the cast, so it must fit in an int range. The result is
		// empty when IITEncoder.of rejects the returned dispatch.
		return Optional.ofNullable (IITEncoder.of (invokeGetComponent ("Item",
																		new Variant ((int) index)))); }
	
	/**
	 * @throws ComFailException If name is NULL.
	 * @param name The name of the encoder to return.
	 * @return An IITEncoder object that represents the specified item in the IITEncoderCollection object.
	 */
	public Optional<IITEncoder> getItemByName (String name) {
		// A null name fails with E_POINTER before any COM call is made.
		if (Objects.isNull (name))
			throw new ComFailException (HResult.E_POINTER.getNumber (),
										"name is NULL.");
		
		// The result is empty when the lookup returns a dispatch that Util.isValidComponent
		// rejects.
		return Optional.ofNullable (IITEncoder.of (invokeGetComponent ("ItemByName",
																		new Variant (name)))); }
}

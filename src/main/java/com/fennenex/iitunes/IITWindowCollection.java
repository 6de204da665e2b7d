package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

/**
 * The IITWindowCollection object is a collection of the windows open in iTunes.
 */
public class IITWindowCollection extends ActiveXComponent implements
																		IITAnyCollectionMixin {
	protected IITWindowCollection (Dispatch object) {
		super (object); }
	
	public static IITWindowCollection of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITWindowCollection (object)
												: null; }
}

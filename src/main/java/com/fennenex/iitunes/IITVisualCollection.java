package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;

/**
 * The IITVisualCollection object is a collection of the visual plug-ins of iTunes.
 */
public class IITVisualCollection extends ActiveXComponent implements
																		IITAnyCollectionMixin {
	protected IITVisualCollection (Dispatch object) {
		super (object); }
	
	public static IITVisualCollection of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITVisualCollection (object)
												: null; }
}

package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

import java.util.Optional;

/**
 * This is a mixin interface that implements the Description property
 * for ActiveX components that have one.
 */
public interface DescriptionMixin {
	public abstract Dispatch getObject();
	
	/**
	 * Empty when the Description property's string value is null.
	 */
	default Optional<String> getDescription () {
		return Optional.ofNullable (Dispatch.get (getObject (),
													"Description").getString ()); };

	/**
	 * The value is written directly to the Description property.
	 */
	default void setDescription (String description) {
		Dispatch.put (getObject (),
						"Description",
						description); };
}

/*
 * Lets enums carry an integer code and turns a code back into its constant, yielding null when no
 * constant has that code.
 */
package com.fennenex.iitunes;

import java.util.Arrays;

public interface NumericalEnum<E extends Enum<E>> {

	
	int getNumber();
	
	
	@SuppressWarnings("unchecked")
	default E toEnum() {
		return (E)this;
	}
	
	default boolean equals(int number) {
		return getNumber() == number;
	}
	
	/**
	 * Scans constants in declaration order, so with duplicate codes the first declared constant
	 * wins.
	 */
	static <E extends Enum<E>> E getEnum(Class<? extends NumericalEnum<E>> clazz, int number) {
		return Arrays.stream(clazz.getEnumConstants())
				.filter(e -> e.equals(number))
				.map(NumericalEnum::toEnum)
				.findFirst()
				.orElse(null);
	}
}

/*
 * Fixed set of six field kinds, one of which is NONE.
 */
package com.ixroren.common.analyzer;

public enum FieldTypes {
	FREE_TEXT,
	CATEGORY,
	ENTITY,
	DATE,
	NUMBER,
	NONE,
	
}

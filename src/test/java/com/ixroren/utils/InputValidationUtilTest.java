/*
 * Pins down hasValue for each argument kind. A string needs at least one character, and a
 * collection, map or array needs at least one element, while any other object only has to be
 * non-null. exists is true only for an existing file, not a folder, and existsDirectory is true
 * only for a folder.
 */
package com.ixroren.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InputValidationUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void hasValueForEachKind() {
		assertTrue(InputValidationUtil.hasValue("a"));
		assertFalse(InputValidationUtil.hasValue(""));
		assertFalse(InputValidationUtil.hasValue((String) null));
		assertTrue(InputValidationUtil.hasValue(Collections.singletonList("a")));
		assertFalse(InputValidationUtil.hasValue(new ArrayList<String>()));
		assertTrue(InputValidationUtil.hasValue(new Object[] { 1 }));
		assertFalse(InputValidationUtil.hasValue(new Object[0]));
		assertFalse(InputValidationUtil.hasValue(new HashSet<String>()));
		assertTrue(InputValidationUtil.hasValue(Collections.singletonMap("k", "v")));
		assertFalse(InputValidationUtil.hasValue(new HashMap<String, String>()));
		// A boxed zero still counts as a value, unlike an empty string or an empty collection.
		assertTrue(InputValidationUtil.hasValue(Integer.valueOf(0)));
		assertFalse(InputValidationUtil.hasValue((Object) null));
		assertTrue(InputValidationUtil.hasCsvStringValue("a"));
		// A lone double quote fails hasCsvStringValue even though it is not empty.
		assertFalse(InputValidationUtil.hasCsvStringValue("\""));
	}

	@Test
	public void existsTellsFilesFromDirectories() throws Exception {
		File file = folder.newFile("a.txt");
		assertTrue(InputValidationUtil.exists(file));
		assertFalse(InputValidationUtil.exists(folder.getRoot()));
		assertFalse(InputValidationUtil.exists(new File(folder.getRoot(), "absent")));
		assertTrue(InputValidationUtil.existsDirectory(folder.getRoot()));
		assertFalse(InputValidationUtil.existsDirectory(file));
	}
}

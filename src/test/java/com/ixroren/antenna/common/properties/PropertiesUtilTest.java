/*
 * Pins down PropertiesUtil's typed getters over a Properties object, with REF being the file name
 * quoted in every error message. Present values convert to strings, lists, sets, numbers, booleans
 * and existing files or folders. Absent or empty values raise MissingPropertyException, and values
 * that cannot be converted, or that name a path of the wrong kind, raise InvalidPropertyException.
 * The last tests cover the boolean word table and the maps built from keys that match a pattern.
 */
package com.ixroren.antenna.common.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixroren.antenna.common.exceptions.InvalidPropertyException;
import com.ixroren.antenna.common.exceptions.MissingPropertyException;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesUtilTest {

	private static final String REF = "test.properties";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void typedGettersConvertPresentValues() throws Exception {
		// A real file and the temporary folder are needed because the file and directory getters
		// reject paths that do not exist.
		File file = folder.newFile("data.txt");
		Properties props = new Properties();
		props.setProperty("name", "value");
		props.setProperty("list", "a, b,a");
		props.setProperty("int", "42");
		props.setProperty("long", "9000000000");
		props.setProperty("float", "1.5");
		props.setProperty("double", "2.25");
		props.setProperty("bool", "Y");
		props.setProperty("file", file.getPath());
		props.setProperty("dir", folder.getRoot().getPath());

		assertEquals("value", PropertiesUtil.getStringProperty("name", props, REF));
		// The separator is a regex, so ",\\s*" splits "a, b,a" into a, b, a. The list keeps the
		// order and the repeated a, while the set drops the duplicate.
		assertEquals(Arrays.asList("a", "b", "a"), PropertiesUtil.getStringListProperty("list", props, REF, ",\\s*"));
		assertEquals(new HashSet<String>(Arrays.asList("a", "b")), PropertiesUtil.getStringSetProperty("list", props, REF, ",\\s*"));
		assertEquals(Integer.valueOf(42), PropertiesUtil.getIntegerProperty("int", props, REF));
		assertEquals(Long.valueOf(9000000000L), PropertiesUtil.getLongProperty("long", props, REF));
		assertEquals(Float.valueOf(1.5f), PropertiesUtil.getFloatProperty("float", props, REF));
		assertEquals(Double.valueOf(2.25), PropertiesUtil.getDoubleProperty("double", props, REF));
		assertTrue(PropertiesUtil.getBooleanProperty("bool", props, REF));
		assertEquals(file, PropertiesUtil.getFileProperty("file", props, REF));
		assertEquals(folder.getRoot(), PropertiesUtil.getDirectoryProperty("dir", props, REF));
	}

	@Test
	public void absentOrEmptyValuesAreMissing() {
		Properties props = new Properties();
		props.setProperty("empty", "");
		MissingPropertyException e = assertThrows(MissingPropertyException.class, () -> PropertiesUtil.getIntegerProperty("absent", props, REF));
		assertEquals("Missing property found. Missing \"absent\" from property file \"" + REF + "\"", e.getMessage());
		// An empty value is reported as missing, exactly like an absent key.
		e = assertThrows(MissingPropertyException.class, () -> PropertiesUtil.getDirectoryProperty("empty", props, REF));
		assertTrue(e.getMessage().contains("\"empty\""));
	}

	@Test
	public void unusableValuesAreInvalid() throws Exception {
		File file = folder.newFile("data.txt");
		Properties props = new Properties();
		// The trailing space makes "5 " an invalid Integer, so the getter parses the value without
		// trimming it.
		props.setProperty("int", "5 ");
		props.setProperty("bool", "yes");
		// The file key names a folder and the dir key names a file, so each fails its kind check,
		// and both messages then say the path does not exist.
		props.setProperty("file", folder.getRoot().getPath());
		props.setProperty("dir", file.getPath());
		// Invalid-value messages reuse the Missing "key" wording and then add a reason; %s takes
		// the key.
		String message = "Property value found is invalid. Missing \"%s\" from property file \"" + REF + "\". Reason: ";
		InvalidPropertyException e = assertThrows(InvalidPropertyException.class, () -> PropertiesUtil.getIntegerProperty("int", props, REF));
		assertEquals(String.format(message, "int") + "Value is not a valid Integer", e.getMessage());
		e = assertThrows(InvalidPropertyException.class, () -> PropertiesUtil.getBooleanProperty("bool", props, REF));
		assertEquals(String.format(message, "bool") + "Value can not be converted to a boolean. Value = yes.", e.getMessage());
		e = assertThrows(InvalidPropertyException.class, () -> PropertiesUtil.getFileProperty("file", props, REF));
		assertTrue(e.getMessage().startsWith(String.format(message, "file") + "File specified does not exist."));
		e = assertThrows(InvalidPropertyException.class, () -> PropertiesUtil.getDirectoryProperty("dir", props, REF));
		assertTrue(e.getMessage().startsWith(String.format(message, "dir") + "Directory specified does not exist"));
	}

	@Test
	public void booleanWordsAnyCase() {
		// Case is ignored. TRUE, 1, t and Y give true, and False, 0, F and n give false, while any
		// other word, such as no, gives null rather than false.
		for (String word : new String[] { "TRUE", "1", "t", "Y" }) {
			assertTrue(PropertiesUtil.convertStringValueToBoolean(word));
		}
		for (String word : new String[] { "False", "0", "F", "n" }) {
			assertFalse(PropertiesUtil.convertStringValueToBoolean(word));
		}
		assertNull(PropertiesUtil.convertStringValueToBoolean("no"));
	}

	@Test
	public void moduleMapsFromMatchingKeys() {
		Properties props = new Properties();
		props.setProperty("module.3.class", "com.example.Third");
		props.setProperty("module.12.class", "com.example.Twelfth");
		props.setProperty("other.key", "ignored");

		Map<Integer, String> modules = new HashMap<Integer, String>();
		modules.put(3, "com.example.Third");
		// Of the two module keys, only module.3 ends up in the prioritised map, keyed by the
		// integer 3; module.12 and other.key are both left out.
		assertEquals(modules, PropertiesUtil.getPrioritisedProcessorModuleDetailsMap(props));

		// With the flag true, the matched .class text is cut from each returned key, so
		// module.3.class becomes module.3; with false, the full key is kept. other.key does not
		// match, which leaves a size of 2.
		Map<String, String> stripped = PropertiesUtil.getStringToPropertyValueMap(props, "\\.class", true);
		assertEquals(2, stripped.size());
		assertEquals("com.example.Third", stripped.get("module.3"));
		assertEquals("com.example.Twelfth", PropertiesUtil.getStringToPropertyValueMap(props, "\\.class", false).get("module.12.class"));
	}
}

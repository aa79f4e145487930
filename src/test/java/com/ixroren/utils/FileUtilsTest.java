/*
 * Exercises FileUtils inside a temporary folder. It covers writers that create or append, readers
 * of lines and of whole text with or without blank lines, splitting a name at its last dot,
 * choosing a file name not yet taken, and the Swing file filter and chooser built from an
 * extension list.
 */
package com.ixroren.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writeAppendAndReadLines() throws Exception {
		File file = new File(folder.getRoot(), "lines.txt");
		BufferedWriter writer = FileUtils.makeBufferedFileWriter(file.getPath(), false, null);
		writer.write("a\n\nb\n");
		writer.close();
		// The append flag true adds c after the existing text; the later call with false replaces
		// the whole content with d.
		writer = FileUtils.makeBufferedFileWriter(file, true, null);
		writer.write("c\n");
		writer.close();

		// With the last flag true the blank line is kept, and with false it is dropped.
		// getFileText with false joins the non-blank lines with the platform separator and adds no
		// trailing one.
		assertEquals(Arrays.asList("a", "", "b", "c"), FileUtils.getFileLines(file, null, true));
		assertEquals(Arrays.asList("a", "b", "c"), FileUtils.getFileLines(file, null, false));
		String sep = System.lineSeparator();
		assertEquals("a" + sep + "b" + sep + "c", FileUtils.getFileText(file, null, false));
		BufferedReader reader = FileUtils.makeBufferedFileReader(file.getPath(), null);
		assertEquals("a", reader.readLine());
		reader.close();

		writer = FileUtils.makeBufferedFileWriter(file, false, null);
		writer.write("d");
		writer.close();
		assertEquals(Arrays.asList("d"), FileUtils.getFileLines(file, null, true));

		File missing = new File(folder.getRoot(), "missing.txt");
		// A missing file yields an empty list and empty text rather than an exception.
		assertEquals(Arrays.asList(), FileUtils.getFileLines(missing, null, true));
		assertEquals("", FileUtils.getFileText(missing, null, false));
	}

	@Test
	public void fileAndExtensionSplitAtTheLastDot() {
		// Only the last dot splits, so report.v2 stays in the name; the extension keeps its dot,
		// and a name with no dot gets an empty extension.
		assertArrayEquals(new String[] { "dir/report.v2", ".txt" }, FileUtils.getFileAndExtension("dir/report.v2.txt"));
		assertArrayEquals(new String[] { "README", "" }, FileUtils.getFileAndExtension("README"));
	}

	@Test
	public void makeUniqueFileCountsWhenTaken() throws Exception {
		String path = new File(folder.getRoot(), "out.txt").getPath();
		String base = new File(folder.getRoot(), "out").getPath();
		// The new name is the input's base name plus _run and the new extension. Once out_run.csv
		// and out_run_1.csv exist, the next free counter, 2, is used.
		assertEquals(new File(base + "_run.csv"), FileUtils.makeUniqueFile(path, "run", "csv"));
		folder.newFile("out_run.csv");
		folder.newFile("out_run_1.csv");
		assertEquals(new File(base + "_run_2.csv"), FileUtils.makeUniqueFile(path, "run", "csv"));
		folder.newFile("out.txt");
		// With a null tag and extension the original .txt is kept, and because out.txt now exists,
		// _1 is added. A new extension without a tag gives out.csv, which is still free.
		assertEquals(new File(base + "_1.txt"), FileUtils.makeUniqueFile(path, null, null));
		assertEquals(new File(base + ".csv"), FileUtils.makeUniqueFile(path, null, "csv"));
	}

	@Test
	public void fileFilterAcceptsListedExtensionsAndFolders() throws Exception {
		FileFilter filter = FileUtils.makeFileFilter(Arrays.asList("txt", "csv"));
		// Extensions match regardless of case, a name without an extension is refused, and a
		// directory is accepted. The description joins the extensions with a comma and a space.
		assertTrue(filter.accept(new File("notes.TXT")));
		assertFalse(filter.accept(new File("notes.doc")));
		assertFalse(filter.accept(new File("notes")));
		assertTrue(filter.accept(folder.getRoot()));
		assertEquals("txt, csv", filter.getDescription());

		// The chooser takes the multi-select flag, the selection mode, the filter as its current
		// filter, and the approve-button text.
		JFileChooser chooser = FileUtils.makeFileChooser(true, JFileChooser.DIRECTORIES_ONLY, filter, "Open");
		assertTrue(chooser.isMultiSelectionEnabled());
		assertEquals(JFileChooser.DIRECTORIES_ONLY, chooser.getFileSelectionMode());
		assertEquals("Open", chooser.getApproveButtonText());
		assertSame(filter, chooser.getFileFilter());
	}
}

/*
 * File and Swing file-chooser helpers: readers and writers that log and return null instead of
 * throwing, splitting a path into base and extension, choosing a file name that does not clash,
 * extension filters, and reading a file into lines or text. getFileLines and getFileText build on
 * makeBufferedFileReader, while makeUniqueFile and the filters build on getFileAndExtension.
 */
package com.ixroren.utils;

import com.ixroren.utils.string.StringUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.slf4j.Logger;

public class FileUtils {

	public static BufferedReader makeBufferedFileReader(String path, Logger logger){
		File file = new File(path);
		return makeBufferedFileReader(file, logger);
	}

	public static BufferedReader makeBufferedFileReader(File file, Logger logger){

		FileInputStream stream = null;

		try {
			stream = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			if (logger != null) {
				logger.error("Unable to create reader for " + file.getPath(), e);
			} else {
				e.printStackTrace();
			}
			// Callers get null instead of an exception when the file cannot be opened, so they
			// must check the result before use.
			return null;
		}

		return makeBufferedReader(stream, logger);

	}

	public static BufferedReader makeBufferedReader(InputStream stream, Logger logger){
		
		// InputStreamReader without a charset decodes with the platform default encoding.
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
		
		return reader;
	}

	public static BufferedWriter makeBufferedFileWriter(String path, boolean append, Logger logger){
		File file = new File(path);
		return makeBufferedFileWriter(file, append, logger);
	}

	public static BufferedWriter makeBufferedFileWriter(File file, boolean append, Logger logger){

		BufferedWriter writer = null;

		try {
			// With append false an existing file is truncated. On failure null is returned after
			// logging.
			writer = new BufferedWriter(new FileWriter(file, append));
		} catch (IOException e) {
			if (logger != null) {
				logger.error("Unable to create writer for " + file.getPath(), e);
			} else {
				e.printStackTrace();
			}
		}

		return writer;

	}

	/**
	 * selectionMode must be a JFileChooser mode constant such as FILES_ONLY, or the chooser throws
	 * IllegalArgumentException. A null filter keeps the default accept-all filter.
	 */
	public static JFileChooser makeFileChooser(boolean multiSelection, int selectionMode, FileFilter filter,
			String okText){
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setMultiSelectionEnabled(multiSelection);
		fileChooser.setFileSelectionMode(selectionMode);
		fileChooser.setApproveButtonText(okText);
		if (filter != null) {
			fileChooser.setFileFilter(filter);
		}
		return fileChooser;
	}



	//Gives an array of length 2, with 0th element being filename and 1st being extension
	//The "." is included in the extension
	public static String[] getFileAndExtension(String path){

		String[] output = new String[2];
		int dotMark = path.lastIndexOf('.');
		// A dot counts only when it comes after the last separator of either kind, so "a/b.txt"
		// gives ["a/b", ".txt"] but "dir.v2/file" gives ["dir.v2/file", ""]. A path with no dot
		// also gets an empty extension.
		if(dotMark > Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'))){
			output[0] = path.substring(0, dotMark);
			output[1] = path.substring(dotMark, path.length());
		}
		else{
			output[0] = path;
			output[1] = "";
		}

		return output;
	}

	/**
	 * Appends a number until no file exists at the name: "out/report.csv" with identifier "run"
	 * and no extension tries "out/report_run.csv", then "out/report_run_1.csv",
	 * "out/report_run_2.csv" and so on. The file is not created here, so another process can take
	 * the name before it is used.
	 */
	public static File makeUniqueFile(String path, String identifier, String extension){

		String[] fileParts = getFileAndExtension(path);

		//Use our extension (with a leading ".") if we have one, otherwise keep the original file's extension
		if(!InputValidationUtil.hasValue(extension)){
			extension = fileParts[1];
		}
		else{
			// The extension argument is expected without its dot, so "txt" becomes ".txt".
			extension = "." + extension;
		}

		File file;

		if(InputValidationUtil.hasValue(identifier)){
			file = new File(fileParts[0] + "_" + identifier + extension);
		}
		else{
			file = new File(fileParts[0] + extension);
		}

		int i = 1;
		while(file.exists()){
			fileParts = getFileAndExtension(path);
			if(InputValidationUtil.hasValue(identifier)){
				file = new File(fileParts[0] + "_" + identifier + "_" + i + extension);
			}
			else{
				file = new File(fileParts[0] + "_" + i + extension);
			}
			i++;
		}

		return file;
	}

	public static FileFilter makeFileFilter(final List<String> extensions){

		List<String> uppercaseExtensions = new ArrayList<String>();
		for(String s : extensions){
			// Upper-casing both the stored and the tested extensions makes matching
			// case-insensitive, so "data.CSV" matches "csv". Entries should be given without a
			// dot, because the tested extension has its dot removed.
			uppercaseExtensions.add(s.toUpperCase());
		}

		return new FileFilter() {

			@Override
			public String getDescription() {
				return StringUtils.interleaveValues(extensions, ", ", false);
			}


			@Override
			public boolean accept(File f) {

				// Directories always pass, so the user can still move through folders in the
				// chooser.
				if(f.isDirectory()){
					return true;
				}

				String[] parts = FileUtils.getFileAndExtension(f.getAbsolutePath());
				if(InputValidationUtil.hasValue(parts[1])){
					String extension = parts[1].replace(".", "").toUpperCase();
					return uppercaseExtensions.contains(extension);
				}

				return false;
			}
		};
	}

	public static List<String> getFileLines(File file, Logger logger, boolean includeBlank) {

		BufferedReader reader = FileUtils.makeBufferedFileReader(file, logger);
		if (reader == null) {
			// A file that cannot be opened gives an empty list, the same result as an empty file.
			return new ArrayList<String>();
		}
		return getFileLines(reader, file.getAbsolutePath(), logger, includeBlank);
	}

	public static List<String> getFileLines(BufferedReader reader, String fileName, Logger logger, boolean includeBlank) {

		List<String> toReturn = new ArrayList<String>();

		String line = null;

		try{

			while ((line = reader.readLine()) != null) {

				// Lines holding only whitespace are skipped unless includeBlank is set. Kept lines
				// are not trimmed.
				if(includeBlank || (line.trim().length() > 0)){
					toReturn.add(line);
				}
			}
		}
		catch(IOException e){
			if(logger != null){
				logger.error("Error reading from file " + fileName, e);				
			}
			// After a read error the lines gathered so far are returned instead of failing.
			e.printStackTrace();
		}
		finally{

			// Closing in finally releases the file whether or not reading failed.
			try {
				reader.close();
			} catch (IOException e) {
				logger.error("Error closing file reader for " + fileName, e);
			}
		}

		return toReturn;
	}
	
	public static String getFileText(File file, Logger logger, boolean includeBlank){
		
		List<String> lines = getFileLines(file, logger, includeBlank);
		// readLine has already removed the file's own line breaks, so the platform line separator
		// is what goes between lines here.
		return StringUtils.interleaveValues(lines, System.getProperty("line.separator"), true);
	}
}

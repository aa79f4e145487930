/*
 * Checks that PasswordDecryptionUtil, given a folder and a file name, returns a plain file's
 * password unchanged and decrypts an ENC(...) file written with the test's encryptor. It also
 * checks that a folder not found on disk is looked up on the classpath, and that a file found
 * nowhere fails with FatalException.
 */
package com.ixroren.antenna.common.util;

import static org.junit.Assert.assertEquals;

import com.ixroren.antenna.common.exceptions.FatalException;

import java.io.File;
import java.nio.file.Files;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PasswordDecryptionUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void plainAndEncryptedFilesComeBackInClear() throws Exception {
		File plain = folder.newFile("plain.txt");
		Files.write(plain.toPath(), "letmein".getBytes());
		StandardPBEStringEncryptor encryptor = new StandardPBEStringEncryptor();
		encryptor.setPassword("analyzer");
		File encrypted = folder.newFile("encrypted.txt");
		// The encrypted value is wrapped in ENC( ) while the plain file holds bare text. Both must
		// read back as the same password, which holds only if the util decrypts with the password
		// set on the encryptor.
		Files.write(encrypted.toPath(), ("ENC(" + encryptor.encrypt("letmein") + ")").getBytes());

		assertEquals("letmein", new PasswordDecryptionUtil(folder.getRoot().getPath(), "plain.txt").decryptPassword());
		assertEquals("letmein", new PasswordDecryptionUtil(folder.getRoot().getPath(), "encrypted.txt").decryptPassword());
	}

	@Test
	public void fileNotOnDiskIsReadFromTheClasspath() {
		assertEquals("secret", new PasswordDecryptionUtil("/password", "plain.txt").decryptPassword());
	}

	@Test(expected = FatalException.class)
	public void fileFoundNowhereThrowsFatalException() {
		// decryptPassword is never called here, so the exception must come from the constructor.
		new PasswordDecryptionUtil("/password", "absent.txt");
	}
}

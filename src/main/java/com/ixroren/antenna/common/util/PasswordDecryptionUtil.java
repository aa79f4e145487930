/*
 * Loads a password from a file and returns it, decrypting it with Jasypt when the file text is
 * wrapped as ENC(...). The constructor finds and checks the file once and fails at once if it is
 * missing. decryptPassword then reads the file on every call, so later edits to the file are seen
 * by later calls.
 */
package com.ixroren.antenna.common.util;

import com.ixroren.antenna.common.exceptions.FatalException;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.apache.commons.io.FileUtils;
import org.jasypt.encryption.pbe.PBEStringEncryptor;
import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PasswordDecryptionUtil {

	Logger logger = LoggerFactory.getLogger(PasswordDecryptionUtil.class);

	private File passwordFile;

	public PasswordDecryptionUtil(String passwordFilePath, String passwordFileName) {
		// The file system is checked first. Only when nothing is there is the same path tried as a
		// classpath resource relative to this class, so path "/conf" and name "pw.txt" give
		// resource "/conf/pw.txt".
		passwordFile = new File(passwordFilePath, passwordFileName);
		if (!passwordFile.exists()) {
			URL url = PasswordDecryptionUtil.class.getResource(passwordFilePath + "/" + passwordFileName);
			if (url != null) {
				passwordFile = new File(url.getFile());
			}
			if (!passwordFile.exists()) {
				FatalException fatalException = new FatalException("password file does not exist");
				// SLF4J fills the two placeholders and logs the trailing exception with its stack
				// trace.
				logger.error("password file [{}/{}] does not exist", passwordFilePath, passwordFileName, fatalException);
				throw fatalException;
			}
		}
	}

	public String decryptPassword() {
		try {
			String password = FileUtils.readFileToString(passwordFile);
			// Content that does not start with ENC( is returned exactly as read.
			if (isEncrypted(password)) {
				return decrypt(password);
			} else {
				return password;
			}
		} catch (IOException e) {
			FatalException fatalException = new FatalException("problem reading password file");
			logger.error("problem reading password file [{}]", passwordFile.getAbsolutePath(), e);
			// The thrown FatalException carries no cause, so the IOException appears only in the
			// log.
			throw fatalException;
		}

	}

	private boolean isEncrypted(String password) {

		return password.startsWith("ENC(");
	}

	private String decrypt(String encryptedPassword) {
		String rawPassword = stripEnc(encryptedPassword);

		PBEStringEncryptor textEncryptor = new StandardPBEStringEncryptor();
		textEncryptor.setPassword("analyzer");
		return textEncryptor.decrypt(rawPassword);
	}

	private String stripEnc(String encryptedPassword) {
		// Every "ENC(" occurrence is removed and then the last character is dropped, which is
		// expected to be the closing parenthesis: "ENC(abc)" gives "abc".
		String startStripped = encryptedPassword.replaceAll("ENC\\(", "");
		String fullyStripped = startStripped.substring(0, startStripped.length() - 1);
		return fullyStripped;
	}
}

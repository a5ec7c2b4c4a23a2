package obvatia.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password encryption for the login: the password travels, and is compared by the server, only in
 * this one-way keyed form (HMAC-SHA256, Base64). The same password always gives the same text.
 */
public class ABSCripto
{
	private static final String ALGORITHM = "HmacSHA256";
	/**
	 * Every encrypted password depends on this key, so the server must use the same key.
	 */
	private static final byte[] PWD_KEY = "obvatia.login.password".getBytes(StandardCharsets.UTF_8);

	private static Mac pwdCipher;

	private ABSCripto()
	{
	}

	/** Prepares the password cipher; encryptPassword calls it when it has not run yet. */
	public static synchronized void initCipherForPWD() throws GeneralSecurityException
	{
		Mac mac = Mac.getInstance(ALGORITHM);
		mac.init(new SecretKeySpec(PWD_KEY, ALGORITHM));
		// Kept only after init succeeds; a failure leaves the earlier cipher as it was.
		pwdCipher = mac;
	}

	/** The encrypted form of the password; null stays null. */
	public static synchronized String encryptPassword(String password) throws GeneralSecurityException
	{
		if (password == null)
			return null;
		if (pwdCipher == null)
			initCipherForPWD();
		// doFinal resets the Mac, so each call starts fresh. Calls are synchronized because one
		// Mac is shared.
		return Base64.getEncoder().encodeToString(pwdCipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
	}
}

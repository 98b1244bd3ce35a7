package com.ixrezo.e3.platform.foundation.core.configuration.internal;

import com.ixrezo.e3.platform.foundation.core.activity.IActivityContext;
import com.ixrezo.e3.platform.foundation.core.activity.internal.ActivityCoreInternal;
import com.ixrezo.e3.platform.foundation.core.beans.BeanFactory;
import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationCentralStatic;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;
import com.ixrezo.e3.platform.foundation.core.crypto.ICrypto;

/**
 * Static helpers that encrypt or decrypt configuration passwords. Each call builds a fresh crypto
 * instance using the credentials in the crypto setting family.
 */
public abstract class ConfigurationCrypto {

    /** The setting family in the configuration for the crypto settings */
    private static final String SETTING_FAMILY_NAME =
        "com.ixrezo.e3.platform.foundation.core.configuration.crypto";

    /**
     * Encrypts the given password
     *
     * @param clearPassword the plain-text password
     * @return the encrypted password
     */
    public static String encrypt(String clearPassword) {
        // This throws ConfigurationException when there is no current activity context or the
        // crypto bean cannot be obtained.
        ICrypto crypto = getCrypto();
        final String cipher = crypto.encrypt(clearPassword);
        return cipher;
    }

    /**
     * Decrypts the given password
     *
     * @param cipherPassword the encrypted password
     * @return the plain-text password
     */
    public static String decrypt(String cipherPassword) {
        ICrypto crypto = getCrypto();
        final String clearPassword = crypto.decrypt(cipherPassword);
        return clearPassword;
    }

    /**
     * Gets a crypto instance for the configuration application credentials.
     *
     * @return the crypto instance (with credentials set)
     */
    private static ICrypto getCrypto() {
        // A crypto instance is needed to encrypt or decrypt the data
        IActivityContext activityContext = ActivityCoreInternal.getCurrentActivityContext();
        // The crypto context is switched on the activity context, so without one there is nowhere
        // to set it.
        if (null == activityContext) {
            throw new ConfigurationException(
                "An activity context is required for ecryption/decryption");
        }
        // Save the old crypto context
        final String cryptoContextSav = activityContext.getProperty("crypto.context");
        // Use the password context to encrypt/decrypt the data
        activityContext.setProperty("crypto.context", "Password", true);
        // Get the crypto interface
        ICrypto crypto;
        // The "Password" crypto context applies only while the bean is looked up. The finally
        // block restores the caller's previous value even when the lookup fails.
        try
        {
            crypto = (ICrypto)BeanFactory.getBean("com.ixrezo.e3.platform.foundation.crypto.ConfigurationBean");
        }
        catch (Exception e)
        {
            throw new ConfigurationException(
                "The crypto module is required for ecryption/decryption", e);
        }
        finally
        {
            // Set the saved context back
            activityContext.setProperty("crypto.context", cryptoContextSav, true);
        }
        // Get the configured user
        ISettingFamily family =
            ConfigurationCentralStatic.getFamilyWorker(ConfigurationCrypto.SETTING_FAMILY_NAME);
        // The stored password is encrypted. It is decrypted locally before being set, so the
        // returned instance carries clear-text credentials.
        String username = family.getString("username");
        // Get the encrypted password
        String password = family.getString("password");
        // Decrypt the password locally and set the credentials on the crypto instance
        String cleartextPassword = crypto.decryptLocal(password);
        crypto.setUsername(username);
        crypto.setPassword(cleartextPassword);
        return crypto;
    }
}

package com.ixrezo.e3.platform.foundation.core.crypto;

import java.util.List;

/**
 * Every operation declares CryptoException, so callers handle one checked type for setup,
 * encryption, decryption, re-encryption and hashing.
 */
public interface ICrypto {

  public static final String PUBLIC_BEAN_NAME = "com.ixrezo.e3.platform.foundation.crypto.PublicBean";

  /**
   * Sets the username used to authenticate with the Crypto service.
   * 
   * @param username The username to be used when talking to the Crypto service.
   */
  public void setUsername(String username) throws CryptoException;

  public static final String CONTEXT_PROPERTY_NAME = "crypto.context";
  public static final String CONTEXT_PROPERTY_PASSWORD = "Password";

  /**
   * Sets the password used to authenticate with the Crypto service.
   * 
   * @param password The password to be used when talking to the Crypto service.
   */
  public void setPassword(String password) throws CryptoException;

  /**
   * Encrypt the sensitive data.
   * @param plainText The plain text to be encrypted
   * @return The encrypted text.
   */
  public String encrypt(String plainText) throws CryptoException;

  /**
   * Decrypt the sensitive data.
   * @param encryptedText The encrypted text to be decrypted.
   * @return The decrypted text.
   */
  public String decrypt(String encryptedText) throws CryptoException;

  public String reencrypt(String encodedText) throws CryptoException;

  /**
   * Hash a text string using a unidirectional hash algorithm.
   * @param text The text to be hashed
   * @return The hashed hex string
   */
  public String hash(String text) throws CryptoException;
  
  /**
   * The List overloads take and return whole lists, so a batch is handled in one call.
   */
  public List<String> encrypt(List<String> plainText) throws CryptoException;

  public List<String> decrypt(List<String> encryptedText) throws CryptoException;

  /**
   * The Local variants have the same String and List signatures as encrypt and decrypt.
   */
  public String encryptLocal(String plainText) throws CryptoException;

  public String decryptLocal(String encryptedText) throws CryptoException;

  public List<String> encryptLocal(List<String> plainText) throws CryptoException;

  public List<String> decryptLocal(List<String> encryptedText) throws CryptoException;

}

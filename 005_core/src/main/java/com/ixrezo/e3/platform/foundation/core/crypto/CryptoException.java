package com.ixrezo.e3.platform.foundation.core.crypto;

/**
 * Thrown by ICrypto operations. Unchecked: ConfigurationCrypto calls them without a try.
 */
public class CryptoException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public CryptoException(String message) {
    super(message);
  }

  public CryptoException(String message, Throwable cause) {
    super(message, cause);
  }

  public CryptoException(Throwable cause) {
    super(cause);
  }
}

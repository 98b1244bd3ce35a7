package com.ixrezo.e3.platform.foundation.core.encoding;

import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISuperFamily;

/**
 * Helper class to get charset encoding whether it is component specific or
 * the default.
 * 
 */
public final class CharSetHelper {

  private static final String DEFAULT_ENCODING = "UTF-8";

  private CharSetHelper() { }

  // Source of component-specific encoding settings; injected via setSuperFamily().
  private static ISuperFamily s_superFamily;

  /**
   * Gets default character encoding name, "UTF-8" for example.
   * 
   * @return Default character encoding name, "UTF-8" for example.
   */
  public static String getEncoding() {
    return DEFAULT_ENCODING;
  }

  /**
   * Gets character encoding name to use. If the component has its own
   * "encoding" setting, that value is returned. Otherwise, return the
   * default encoding UTF-8.
   * @param componentName component name
   * @return character encoding name to use.
   */
  public static String getEncoding(String componentName) {
    
    // getEncoding(String) fails until setSuperFamily has been called, but the no-argument form
    // never needs it.
    if (null == s_superFamily) {
      throw new UnsupportedOperationException("The supperFamily is null.");
    }

    String serviceSpecificEncoding = s_superFamily.getSettingFamily(
        componentName).getValueRaw("encoding");

    // Only a null setting falls back to UTF-8. An empty string is returned as it is.
    if (null != serviceSpecificEncoding) {
      return serviceSpecificEncoding;
    } 

    return getEncoding();
  }

  /**
   * Injects the ISuperFamily instance, internal use only.
   * 
   * @param superFamily the ISuperFamily holding the encoding settings.
   */
  public static void setSuperFamily(ISuperFamily superFamily) {
    // The field is static and not synchronized, and one instance serves every caller, so set it
    // once during startup.
    s_superFamily = superFamily;
  }

}

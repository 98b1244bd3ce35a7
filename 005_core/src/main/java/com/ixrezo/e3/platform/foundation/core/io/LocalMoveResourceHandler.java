/*
 * Moves a file-backed resource into the directory named by the "outDirectory" setting of the given
 * setting family and returns a resource for the file at its new place, keeping the file name. The
 * directory is read on every handle call, so a changed setting takes effect on the next file, and
 * close does nothing.
 */
package com.ixrezo.e3.platform.foundation.core.io;

import com.ixrezo.e3.platform.foundation.core.configuration.ConfigurationNoSuchSettingException;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ConfigurationPropertyHelper;
import com.ixrezo.e3.platform.foundation.core.configuration.frontend.ISettingFamily;

import java.io.File;
import java.io.IOException;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.util.Assert;

public class LocalMoveResourceHandler implements IResourceHandler {

  private static final String SETTING_ITEM_OUT_DIR = "outDirectory";
  private final ISettingFamily m_settings;

  public LocalMoveResourceHandler(ISettingFamily settings) {
    m_settings = settings;
    // The check runs right after the assignment, so a null settings argument fails in the
    // constructor rather than at the first handle call.
    Assert.notNull(m_settings);
  }

  @Override
  public Resource handle(Resource resource) throws IOException {
    // Spring's getFile throws an IOException for a resource that cannot be resolved to a file on
    // disk.
    File srcFile = resource.getFile();

    String destDirString = ConfigurationPropertyHelper.getValueAsString(
        m_settings, SETTING_ITEM_OUT_DIR);
    if (null == destDirString || 0 == destDirString.length()) {
      throw new ConfigurationNoSuchSettingException(
          "Error while getting setting " + m_settings.getFamilyName() + "/"
              + SETTING_ITEM_OUT_DIR
              + "It is either not defined, null or empty string");
    }

    File destDir = new File(destDirString);
    // The result of mkdirs is not checked; if the directory cannot be created, renameTo below
    // returns false and the IOException reports both paths.
    if (!destDir.exists()) {
      destDir.mkdirs();
    }

    File destFile = new File(destDir, srcFile.getName());
    // A false return from renameTo is turned into an IOException, so callers never get a resource
    // for a file that did not move.
    if (srcFile.renameTo(destFile)) {
      return new FileSystemResource(destFile);
    } else {
      throw new IOException("local move failed. " +
          " Source:" + srcFile.getCanonicalPath() +
          " Dest:" + destFile.getAbsolutePath());
    }
  }

  @Override
  public void close() throws IOException {
    // nothing to do
  }
}

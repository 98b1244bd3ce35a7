/*
 * Accepts only directories, so listing the hosts/ folder for host overrides yields its
 * subdirectories and skips plain files.
 */
package com.ixrezo.e3.platform.foundation.core.configuration.frontend.internal;

import java.io.File;
import java.io.FileFilter;

/**
 * This filter selects only directories
 */
public class DirectoriesOnlyFileFilter implements FileFilter
{

    /**
     * Plain files and paths that do not exist both return false.
     */
    @Override
    public boolean accept(File pathname)
    {
        if(pathname.isDirectory())
        {
            return true;
        }
        return false;
    }

}

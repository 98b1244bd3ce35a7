/*
 * Contract for a closeable step that takes a Spring resource and returns a processed resource.
 */
package com.ixrezo.e3.platform.foundation.core.io;

import java.io.Closeable;
import java.io.IOException;

import org.springframework.core.io.Resource;

public interface IResourceHandler extends Closeable {

  Resource handle(Resource file) throws IOException;

}

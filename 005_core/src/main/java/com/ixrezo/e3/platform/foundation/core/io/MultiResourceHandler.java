/*
 * Chains handlers so that each one receives the resource returned by the one before it, in list
 * order, and closes them all together.
 */
package com.ixrezo.e3.platform.foundation.core.io;

import java.io.IOException;
import java.util.List;

import org.springframework.core.io.Resource;
import org.springframework.util.Assert;

public class MultiResourceHandler implements IResourceHandler {

  private final List<? extends IResourceHandler> m_handlers;

  public MultiResourceHandler(List<? extends IResourceHandler> handlers) {
    Assert.notEmpty(handlers,"handlers can't be empty");
    m_handlers = handlers;
  }

  @Override
  public Resource handle(Resource resource) throws IOException {
    for(IResourceHandler handler : m_handlers) {
      resource = handler.handle(resource);
      // A null result stops the chain and is returned as is, so later handlers never receive null.
      if (resource == null) {
        break;
      }
    }
    return resource;
  }

  @Override
  public void close() throws IOException {
    // Every handler gets a close call; an IOException from one is dropped so the rest still close.
    for(IResourceHandler handler : m_handlers) {
      try {
        handler.close();
      } catch(IOException ex) {
      }
    }
  }

}
